/*
 * Measures a grid RecyclerView by measuring every adapter item itself, so that its size along the
 * scroll direction is the sum of its rows unless the parent's spec for that direction is exact.
 * With auto-measure turned off, RecyclerView calls onMeasure here instead. onMeasure fetches each
 * item view from the recycler, measures it against one span's share of the across size and groups
 * items into rows of getSpanCount() by position. It then hands each view back to the recycler. The
 * across size follows the parent's spec, except when that spec is UNSPECIFIED; then it is the
 * widest row plus padding.
 */
package com.brasarix.worksheet.main.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A GridLayoutManager that measures every row, so a RecyclerView inside a scroll view is as tall
 * as all its items.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    private final Rect decorInsets = new Rect();

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // onMeasure below measures the items itself
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        // the across size each span gets, as the grid lays it out
        int acrossSpec = vertical ? widthSpec : heightSpec;
        int acrossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        // Example: a vertical grid 1080 px wide with 20 px of padding on each side and 3 spans
        // gives (1080 − 40) / 3 = 346 px per span; the division truncates, so any remainder is
        // dropped.
        int spanSize = (View.MeasureSpec.getSize(acrossSpec) - acrossPadding) / getSpanCount();
        // An AT_MOST across spec is treated as exact, so each item is offered the full span size.
        int spanMode = View.MeasureSpec.getMode(acrossSpec) == View.MeasureSpec.UNSPECIFIED
                ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;

        int length = 0; // sum of the rows along the scroll direction
        int across = 0; // widest row
        int rowLength = 0;
        int rowAcross = 0;
        int count = state.getItemCount();
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            calculateItemDecorationsForChild(child, decorInsets);
            int horizontal = lp.leftMargin + lp.rightMargin + decorInsets.left + decorInsets.right;
            int verticalInsets = lp.topMargin + lp.bottomMargin + decorInsets.top + decorInsets.bottom;
            int childWidthSpec;
            int childHeightSpec;
            if (vertical) {
                // Margins and decoration insets are passed as padding, so the child's across spec
                // is the span size minus them. Along the scroll direction the child gets an
                // unbounded spec unless its layout params give a fixed size.
                childWidthSpec = getChildMeasureSpec(spanSize, spanMode, horizontal, lp.width, false);
                childHeightSpec = getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, verticalInsets, lp.height, true);
            } else {
                childWidthSpec = getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, horizontal, lp.width, true);
                childHeightSpec = getChildMeasureSpec(spanSize, spanMode, verticalInsets, lp.height, false);
            }
            child.measure(childWidthSpec, childHeightSpec);
            int childWidth = child.getMeasuredWidth() + horizontal;
            int childHeight = child.getMeasuredHeight() + verticalInsets;
            rowLength = Math.max(rowLength, vertical ? childHeight : childWidth);
            rowAcross += vertical ? childWidth : childHeight;
            // Each view goes back to the recycler as soon as its size has been read, so only one
            // measured item is held at a time.
            recycler.recycleView(child);
            // A row closes after every getSpanCount()th item or at the last item. With 3 spans and
            // 7 items, rows close at positions 2, 5 and 6, giving three rows, and the tallest item
            // of each row adds to length. A SpanSizeLookup plays no part in this grouping.
            if (i % getSpanCount() == getSpanCount() - 1 || i == count - 1) {
                length += rowLength;
                across = Math.max(across, rowAcross);
                rowLength = 0;
                rowAcross = 0;
            }
        }

        int width;
        int height;
        if (vertical) {
            width = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED
                    ? across + acrossPadding : widthSize;
            // An AT_MOST height is not used as a cap: the grid reports its full content height
            // even when that exceeds the limit. With no items, the height is just the top and
            // bottom padding.
            height = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY
                    ? heightSize : length + getPaddingTop() + getPaddingBottom();
        } else {
            height = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED
                    ? across + acrossPadding : heightSize;
            width = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.EXACTLY
                    ? widthSize : length + getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(width, height);
    }
}
