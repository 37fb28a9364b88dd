// Stand-in for ExpandableLayout (net.cachapa.expandablelayout): shows and hides its children with an animated
// height change; collapsed at first.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private static final int DURATION = 300;

    // 0 is collapsed, 1 is expanded; values between are shown while the animation runs.
    private float mExpansion = 0f;
    // The state asked for last, reported at once even while the animation runs.
    private boolean isExpanded = false;
    private ValueAnimator mAnimator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes are passed on but never read. The library takes el_expanded, el_duration and
     * android:orientation from them, while this stub always starts collapsed and vertical with a
     * 300 ms animation.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void toggle() {
        if (isExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        if (isExpanded) {
            return;
        }
        isExpanded = true;
        animateTo(1f);
    }

    public void collapse() {
        if (!isExpanded) {
            return;
        }
        isExpanded = false;
        animateTo(0f);
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mExpansion, target);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void setExpansion(float expansion) {
        mExpansion = expansion;
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * mExpansion));
    }
}
