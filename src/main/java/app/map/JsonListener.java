/*
 * Callback interface receiving a fastjson JSONObject through its single onResult method.
 */
package app.map;

import com.alibaba.fastjson.JSONObject;

public interface JsonListener {
    void onResult(JSONObject json);
}
