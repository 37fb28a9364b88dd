/*
 * Decodes QR codes from Base64 images and encodes text into QR images, each on a new background
 * thread, reporting a BridgeResult JSON to a jsbridge CompletionHandler. Because the work runs off
 * the caller's thread, complete is invoked from that worker thread.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.bridge.BridgeResult;
import app.util.BitmapUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.fastjson.JSONObject;
import com.lorderen.jsbridge.CompletionHandler;

public class QrCodeHelper {
    public static void decodeQrCode(String base64, CompletionHandler<JSONObject> callback) {
        new Thread() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = BitmapUtils.base64ToBitmap(base64);
                    String result = QRCodeDecoder.syncDecodeQRCode(bitmap);
                    // An empty or null decode result counts as no QR code: failure code, a message
                    // that the image holds no QR data, and an empty data string.
                    if (!TextUtils.isEmpty(result)) {
                        BridgeResult result1 = new BridgeResult(
                                BridgeResult.SUCCESS_CODE,"",
                                result
                        );
                        callback.complete(result1.toJson());
                    } else {
                        BridgeResult result1 = new BridgeResult(
                                BridgeResult.FAILURE_CODE,"图片中不存在二维码数据",
                                ""
                        );
                        callback.complete(result1.toJson());
                    }
                } catch (Exception e) {
                    BridgeResult result1 = new BridgeResult(
                            BridgeResult.FAILURE_CODE,"base64数据不合法",
                            ""
                    );
                    callback.complete(result1.toJson());
                }
            }
        }.start();
    }
    public static void encodeQrCode(String content, CompletionHandler<JSONObject> callback) {
        new Thread() {
            @Override
            public void run() {
                // 260 is passed as the image size; there is no try/catch here, so an exception in
                // encoding or conversion ends the thread without calling complete.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(content, 260);
                String base64 = BitmapUtils.bitmapToBase64(bitmap);
                BridgeResult result = new BridgeResult(
                        BridgeResult.SUCCESS_CODE,"",
                        base64
                );
                callback.complete(result.toJson());
            }
        }.start();
    }
}
