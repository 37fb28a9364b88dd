// Stand-in for QRCodeView of BGAQRCode (cn.bingoogolapple.qrcode.core). There is no camera here: the view shows
// its scan box and hands to its delegate the text decoded from a picture it is given (decodeQRCode).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean isDestroyed;
    // Set by stopSpot: results still on their way are dropped, so no second hit arrives.
    private boolean isSpotStopped;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    // The device has no camera that could be opened, which the delegate is told.
    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpot();
        mScanBoxView.setVisibility(GONE);
    }

    public void startSpotAndShowRect() {
        isSpotStopped = false;
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void stopSpot() {
        isSpotStopped = true;
    }

    // No torch without a camera.
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        isDestroyed = true;
        mDelegate = null;
    }

    // Decodes the picture at picturePath off the main thread and hands the text to the delegate
    // (there is no camera, so this is how a code reaches the scanner in runs and tests).
    public void decodeQRCode(final String picturePath) {
        new Thread(() -> deliver(processBitmapData(BitmapFactory.decodeFile(picturePath)))).start();
    }

    public void decodeQRCode(final Bitmap bitmap) {
        new Thread(() -> deliver(processBitmapData(bitmap))).start();
    }

    protected abstract String processBitmapData(Bitmap bitmap);

    private void deliver(final String result) {
        mMainHandler.post(() -> {
            if (!isDestroyed && !isSpotStopped && mDelegate != null && !TextUtils.isEmpty(result)) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
    }
}
