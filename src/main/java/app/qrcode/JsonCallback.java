/*
 * Callback interface in the qrcode package taking one fastjson JSONObject result.
 */
package app.qrcode;

import com.alibaba.fastjson.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject json);
}
