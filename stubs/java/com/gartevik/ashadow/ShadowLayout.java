// Stand-in for ShadowLayout (com.gartevik.ashadow): a FrameLayout that paints a rounded, shadowed background
// behind each child from the child's layout_* attributes (read through the R.styleable beside it).
package com.gartevik.ashadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // The shadow layer is only drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !(child.getLayoutParams() instanceof LayoutParams)) {
                continue;
            }
            drawBackground(canvas, child, (LayoutParams) child.getLayoutParams());
        }
        super.dispatchDraw(canvas);
    }

    private void drawBackground(Canvas canvas, View child, LayoutParams lp) {
        mRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        float[] radii = {
                lp.roundRadiusLT, lp.roundRadiusLT, lp.roundRadiusRT, lp.roundRadiusRT,
                lp.roundRadiusRB, lp.roundRadiusRB, lp.roundRadiusLB, lp.roundRadiusLB
        };
        mPath.reset();
        mPath.addRoundRect(mRect, radii, Path.Direction.CW);
        mPaint.setStyle(Paint.Style.FILL);
        // A shape without solid fill still needs paint for its shadow; it is then drawn transparent.
        mPaint.setColor(lp.noSolid ? Color.TRANSPARENT : lp.solidColor);
        if (lp.shadowRadius > 0) {
            mPaint.setShadowLayer(lp.shadowRadius, lp.shadowX, lp.shadowY, lp.shadowColor);
        } else {
            mPaint.clearShadowLayer();
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {

        public boolean noSolid;
        public float roundRadiusLT;
        public float roundRadiusRT;
        public float roundRadiusRB;
        public float roundRadiusLB;
        public int shadowColor = 0x33000000;
        public float shadowRadius;
        public float shadowX;
        public float shadowY;
        public int solidColor = Color.WHITE;
        // Room kept around the child for its shadow.
        public float spaceShadow;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ShadowLayout_Layout);
            noSolid = a.getBoolean(R.styleable.ShadowLayout_Layout_layout_noSolid, false);
            float roundRadius = a.getDimension(R.styleable.ShadowLayout_Layout_layout_roundRadius, 0);
            roundRadiusLT = a.getDimension(R.styleable.ShadowLayout_Layout_layout_roundRadiusLT, roundRadius);
            roundRadiusRT = a.getDimension(R.styleable.ShadowLayout_Layout_layout_roundRadiusRT, roundRadius);
            roundRadiusRB = a.getDimension(R.styleable.ShadowLayout_Layout_layout_roundRadiusRB, roundRadius);
            roundRadiusLB = a.getDimension(R.styleable.ShadowLayout_Layout_layout_roundRadiusLB, roundRadius);
            shadowColor = a.getColor(R.styleable.ShadowLayout_Layout_layout_shadowColor, shadowColor);
            shadowRadius = a.getDimension(R.styleable.ShadowLayout_Layout_layout_shadowRadius, 0);
            shadowX = a.getDimension(R.styleable.ShadowLayout_Layout_layout_shadowX, 0);
            shadowY = a.getDimension(R.styleable.ShadowLayout_Layout_layout_shadowY, 0);
            solidColor = a.getColor(R.styleable.ShadowLayout_Layout_layout_solidColor, solidColor);
            spaceShadow = a.getDimension(R.styleable.ShadowLayout_Layout_layout_spaceShadow, 0);
            a.recycle();
            leftMargin += (int) spaceShadow;
            topMargin += (int) spaceShadow;
            rightMargin += (int) spaceShadow;
            bottomMargin += (int) spaceShadow;
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
