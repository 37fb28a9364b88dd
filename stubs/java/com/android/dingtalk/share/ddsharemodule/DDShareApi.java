// Stand-in for the DingTalk app behind the DingTalk share/auth SDK (DingTalk is a sign-in service):
// it answers a SendAuth.Req by starting the app's <package>.ddshare.DDShareActivity with the
// response in the intent, as DingTalk does after the user agrees.
// Run settings (Java system properties):
//   dingtalk.authCode   the auth code DingTalk hands back; unset, the answer is an error (mErrCode -1)
//   dingtalk.installed  "false" makes DingTalk absent: isDDAppInstalled false, getDDSupportAPI 0,
//                       sendReq sends nothing (default: installed)
package com.android.dingtalk.share.ddsharemodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

class DDShareApi implements IDDShareApi {

    static final String PROP_AUTH_CODE = "dingtalk.authCode";
    static final String PROP_INSTALLED = "dingtalk.installed";

    // the API level the stand-in DingTalk reports
    private static final int DD_SUPPORT_API = 20160101;

    private static final String EXTRA_TYPE = "_ddshare_type";
    private static final String EXTRA_IS_RESP = "_ddshare_is_resp";

    private final Context mContext;

    DDShareApi(Context context) {
        mContext = context;
    }

    private static boolean installed() {
        return !"false".equalsIgnoreCase(System.getProperty(PROP_INSTALLED));
    }

    @Override
    public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || handler == null || !extras.containsKey(EXTRA_TYPE)) {
            return false;
        }
        if (extras.getInt(EXTRA_TYPE) != new SendAuth.Req().getType()) {
            return false;
        }
        if (extras.getBoolean(EXTRA_IS_RESP)) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.fromBundle(extras);
            handler.onResp(resp);
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.fromBundle(extras);
            handler.onReq(req);
        }
        return true;
    }

    @Override
    public int getDDSupportAPI() {
        return installed() ? DD_SUPPORT_API : 0;
    }

    @Override
    public boolean isDDAppInstalled(Context context) {
        return installed();
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!installed() || !(req instanceof SendAuth.Req)) {
            return false;
        }
        SendAuth.Req authReq = (SendAuth.Req) req;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = authReq.state;
        String code = System.getProperty(PROP_AUTH_CODE);
        if (code == null || code.isEmpty()) {
            resp.mErrCode = -1;
            resp.mErrStr = "no auth code (" + PROP_AUTH_CODE + " is not set)";
        } else {
            resp.mErrCode = 0;
            resp.code = code;
        }

        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putInt(EXTRA_TYPE, resp.getType());
        extras.putBoolean(EXTRA_IS_RESP, true);
        String pkg = mContext.getPackageName();
        Intent intent = new Intent();
        intent.setClassName(pkg, pkg + ".ddshare.DDShareActivity");
        intent.putExtras(extras);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
        return true;
    }
}
