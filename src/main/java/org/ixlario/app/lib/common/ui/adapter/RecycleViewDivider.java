/*
 * Reserves the divider's size after each item that should have one, then paints the drawable into
 * that space in onDraw. getItemOffsets and onDraw both ask hasDivider, so the space reserved and
 * the divider painted match. The orientation passed should be the LinearLayoutManager's, since it
 * decides which side gets the offset and which intrinsic dimension of the drawable is used.
 */
package org.ixlario.app.lib.common.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the drawable between the items of a linear list: below each item for VERTICAL, to the
 * right of it for HORIZONTAL. The drawable's own height (or width) is the size of the gap.
 * showLast also puts one after the last item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Drawable divider;
    private final int dividerSize;
    private final boolean showLast;

    public RecycleViewDivider(Context context, int orientation, int drawableId, boolean showLast) {
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.dividerSize = orientation == LinearLayoutManager.VERTICAL
                ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        this.showLast = showLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(parent, view)) {
            // Offsets are always written in full, so a view rebound from a position with a divider
            // to the last position loses its gap.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            // The divider starts just past the child's margin, where the reserved offset lies, and
            // spans the list's width (or height) inside its padding.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + lp.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + dividerSize);
            } else {
                int left = child.getRight() + lp.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(),
                        left + dividerSize, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        // A view being removed has no adapter position and gets no divider.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items and showLast false, positions 0 to 3 get a divider and position 4 does not.
        // With no adapter the count is 0, so only showLast gives a divider.
        return showLast || position < count - 1;
    }
}
