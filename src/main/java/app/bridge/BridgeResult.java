/*
 * Packs a result code, message and data string into the JSON object sent back over the bridge,
 * with toJson writing the message under the key msg.
 */
package app.bridge;

import com.alibaba.fastjson.JSONObject;

public class BridgeResult {
    public int code;
    public String data;
    public String message;

    /**
     * Fingerprint results built in this package use 9999 for success and 9998 for every failure or
     * cancel.
     */
    public static int SUCCESS_CODE = 9999;
    public static int FAILURE_CODE = 9998;

    public BridgeResult(int code, String data) {
        this.code = code;
        this.message = "";
        this.data = data;
    }

    public BridgeResult(int code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public JSONObject toJson() {
        JSONObject resultJson = new JSONObject();
        resultJson.put("code",code);
        resultJson.put("msg",message);
        resultJson.put("data",data);
        return  resultJson;
    }
}
