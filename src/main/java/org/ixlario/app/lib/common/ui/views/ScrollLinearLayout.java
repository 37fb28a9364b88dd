/*
 * Measures its children with unlimited height but takes its own height from the parent's spec, so
 * the content can reach below the bottom edge and the surplus is reached through scrollY. A
 * vertical drag is taken from the children once it passes the touch slop and there is overflow.
 * Each move then shifts scrollY by the finger's travel. Every scroll target goes through clamp,
 * which asks getMaxScroll about the children's current layout, so scrollY stays between 0 and the
 * overflow. Layout passes and handLayout clamp again because a content change can shrink that
 * overflow.
 */
package org.ixlario.app.lib.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout whose children may be taller than itself: a vertical drag scrolls them.
 * After its content has changed, handLayout lays it out again and keeps the scroll in range.
 */
public class ScrollLinearLayout extends LinearLayout {

    /**
     * The distance in pixels a finger must move before the gesture counts as a drag rather than a
     * tap on a child.
     */
    private final int touchSlop;
    /**
     * Y of the last handled event. The intercept and touch handlers share it, so each step's dy is
     * measured from the event before.
     */
    private float lastY;
    /**
     * Once set, onInterceptTouchEvent returns true, so the rest of the gesture comes to
     * onTouchEvent instead of the children; it is cleared on down, up and cancel.
     */
    private boolean dragging;

    public ScrollLinearLayout(Context context) {
        this(context, null);
    }

    public ScrollLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Lays the (changed) children out again and pulls the scroll back into the new range.
     */
    public void handLayout() {
        requestLayout();
        // The clamp is posted so that it can run after the requested layout has placed the
        // children, because getMaxScroll reads their new bottoms.
        post(() -> scrollTo(0, clamp(getScrollY())));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children get all the height they want; this view keeps the height it is given.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Height of the content from the unlimited pass. Example: content 900 with AT_MOST 600
        // gives a height of 600 and leaves 300 plus the bottom padding to scroll.
        int contentHeight = getMeasuredHeight();
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int height = contentHeight;
        if (mode == MeasureSpec.EXACTLY) {
            height = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            height = Math.min(contentHeight, size);
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Keeps the scroll in range when the children shrink or this view grows.
        scrollTo(0, clamp(getScrollY()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The gesture is taken only when there is something to scroll. lastY moves to the
                // current point, so the first scroll step does not include the slop distance.
                if (getMaxScroll() > 0 && Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // The down is claimed only when there is overflow; otherwise this view gets no
                // further events of the gesture.
                return getMaxScroll() > 0;
            case MotionEvent.ACTION_MOVE:
                // dy is positive when the finger moves up, which scrolls the content up. Example:
                // lastY 500 and y 480 give dy 20, so scrollY grows by 20 before clamping.
                int dy = (int) (lastY - ev.getY());
                lastY = ev.getY();
                scrollTo(0, clamp(getScrollY() + dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // How far the content reaches below the bottom edge.
    private int getMaxScroll() {
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Child bottoms are relative to this view's top and do not change with scrolling, so
            // the maximum plus the margin marks where the content ends.
            bottom = Math.max(bottom, child.getBottom() + lp.bottomMargin);
        }
        // Example: lowest child bottom 1000, bottom padding 20 and height 800 give 220; content
        // shorter than the view gives 0.
        return Math.max(0, bottom + getPaddingBottom() - getHeight());
    }

    private int clamp(int y) {
        return Math.max(0, Math.min(y, getMaxScroll()));
    }
}
