// Stand-in for ZXingView of BGAQRCode (cn.bingoogolapple.qrcode.zxing): the scanner view, decoding with zxing core.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.DecodeHintType;

import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    // null decodes every format zxing knows.
    private Map<DecodeHintType, ?> mHints;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // With ONLY_QR_CODE only QR codes are decoded; hintMap, when given, replaces the hints.
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        if (hintMap != null) {
            mHints = hintMap;
        } else if (barcodeType == BarcodeType.ONLY_QR_CODE) {
            mHints = QRCodeDecoder.QR_CODE_HINTS;
        } else {
            mHints = null;
        }
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        return QRCodeDecoder.decode(bitmap, mHints);
    }
}
