// Stand-in for ScanBoxView of BGAQRCode (cn.bingoogolapple.qrcode.core): the scan frame with its tip text.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public class ScanBoxView extends View {

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String mTipText = "";

    public ScanBoxView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
        mFramePaint.setColor(Color.WHITE);
        mTipPaint.setColor(Color.WHITE);
        mTipPaint.setTextSize(14 * density);
    }

    // Never null, so callers can search it.
    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText == null ? "" : tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int size = Math.min(width, height) * 3 / 5;
        float left = (width - size) / 2f;
        float top = (height - size) / 2f;
        // Only a plain white square is drawn, three fifths of the shorter side and centred;
        // BGAQRCode's ScanBoxView also draws a dimmed mask, corner marks and a moving scan line.
        canvas.drawRect(left, top, left + size, top + size, mFramePaint);
        if (!mTipText.isEmpty()) {
            StaticLayout layout = StaticLayout.Builder.obtain(mTipText, 0, mTipText.length(), mTipPaint, size)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .build();
            canvas.save();
            canvas.translate(left, top + size + mTipPaint.getTextSize());
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
