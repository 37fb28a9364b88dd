package org.ixlario.app.lib.http.model;

/**
 * The envelope a server reply comes in: a code, a message and the data the caller asked for.
 * Subclasses map their own fields onto these.
 */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    // Only an ok envelope hands its data on; any other reaches onError with its code and msg.
    public boolean isOk() {
        return code == 200;
    }
}
