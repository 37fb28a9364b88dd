// Stand-in for the DingTalk share/auth SDK's com.android.dingtalk.share.ddsharemodule.message.BaseResp:
// DingTalk's answer, carried in an intent's extras. mErrCode is 0 on success and -2 when the user
// cancels.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public abstract class BaseResp {

    private static final String KEY_ERR_CODE = "_ddresp_err_code";
    private static final String KEY_ERR_STR = "_ddresp_err_str";

    public int mErrCode;
    public String mErrStr;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_ERR_CODE, mErrCode);
        bundle.putString(KEY_ERR_STR, mErrStr);
    }

    public void fromBundle(Bundle bundle) {
        mErrCode = bundle.getInt(KEY_ERR_CODE);
        mErrStr = bundle.getString(KEY_ERR_STR);
    }
}
