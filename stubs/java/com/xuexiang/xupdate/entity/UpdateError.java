// Stand-in for XUpdate's com.xuexiang.xupdate.entity.UpdateError: a failed update check or
// download, with its code and message.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    private final int mCode;

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
