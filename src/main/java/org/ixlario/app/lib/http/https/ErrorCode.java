package org.ixlario.app.lib.http.https;

import com.google.gson.annotations.SerializedName;

/**
 * A server's code and message, read with Gson from a reply body. The message is taken from
 * "msg" or, where the server writes it so, "message".
 */
public class ErrorCode {
    private String code;
    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
