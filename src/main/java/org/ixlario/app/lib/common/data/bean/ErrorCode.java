package org.ixlario.app.lib.common.data.bean;

/**
 * Why a request ended without a result: a code and a message to show.
 */
public class ErrorCode {
    private int code;
    private String msg;

    public ErrorCode() {
    }

    public ErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
