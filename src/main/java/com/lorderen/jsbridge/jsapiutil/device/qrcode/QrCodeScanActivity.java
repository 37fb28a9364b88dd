/*
 * Lets the user pick a picture, reads a QR code from it and reports the outcome before closing.
 * onCreate opens the system content picker at once. onActivityResult reads the chosen picture into
 * ARGB pixels, runs zxing's QR reader on them, and hands a BridgeResult as JSON to the callback
 * held by AppConfig2. Every branch of onActivityResult ends in finishWith, so each answer from the
 * picker leads to one callback call.
 */
package com.lorderen.jsbridge.jsapiutil.device.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import app.bridge.AppConfig2;
import app.bridge.BridgeResult;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码扫描. No camera is driven here: the user picks a picture of the code, which is decoded
 * with zxing. The result goes back through AppConfig2.getQrCodeCallback() (see ActivityLauncher).
 */
public class QrCodeScanActivity extends Activity {
    private static final int REQUEST_CODE_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // The request code is not checked on return, since this is the only request the activity
        // starts.
        startActivityForResult(intent, REQUEST_CODE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty answer reports failure with a null payload, so the caller
        // is not left waiting.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finishWith(new BridgeResult(BridgeResult.FAILURE_CODE, "取消操作", null));
            return;
        }
        // Any error from here on lands in the catch and reports the same failure. That includes a
        // picture that can't be opened, one that can't be decoded (decodeStream then gives null),
        // and one with no readable QR code.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            // TRY_HARDER makes zxing spend more effort finding the code, which helps with photos
            // of a code rather than clean images.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
            finishWith(new BridgeResult(BridgeResult.SUCCESS_CODE, "", text));
        } catch (Exception e) {
            finishWith(new BridgeResult(BridgeResult.FAILURE_CODE, "图片中不存在二维码数据", ""));
        }
    }

    /**
     * Reports through the shared callback, then closes this activity so the caller's screen shows
     * again.
     */
    private void finishWith(BridgeResult result) {
        AppConfig2.getInstance().getQrCodeCallback().onResult(result.toJson());
        finish();
    }
}
