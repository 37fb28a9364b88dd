/*
 * Receives the share SDK's callbacks after an authorization or share request returns to the app.
 * onCreate builds the API with the configured app id and hands it the launching intent, which
 * reaches onReq or onResp on this activity. onResp treats an auth response as a login result. It
 * stores the code and an enabled flag in LocalPrefUtils and, on success, routes to the login
 * launch page. Other responses only show a toast, and the activity finishes after every response.
 */
package com.brasarix.worksheet.ddshare;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

import org.ixlario.app.lib.common.config.AppConfig;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.ixlario.app.library.base.utils.LogUtil;

public class DDShareActivity extends AppCompatActivity implements IDDAPIEventHandler {
    IDDShareApi iddShareApi;
    String tempCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("DDShareActivity", "onCreate==========>");
        try {
            iddShareApi = DDShareApiFactory.createDDShareApi(DDShareActivity.this, AppConfig.DD_APPID, true);
            // Passing this as the handler lets the SDK deliver the intent's request or response to
            // onReq or onResp below.
            iddShareApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("DDShareActivity", "e===========>" + e.toString());
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("DDShareActivity", "onReq==========>");
    }

    @Override
    public void onResp(BaseResp resp) {
        int errorCode = resp.mErrCode;
        System.out.println(errorCode);
        Log.d("DDShareActivity", "errorCode==========>" + errorCode);
        Log.d("DDShareActivity", "errMsg==========>" + resp.mErrStr);
        // 100: 授权回调类型
        if (resp.getType() == 100 && resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            switch (errorCode) {
                case -2:
                    LogUtil.e("授权取消");
                    Toast.makeText(this, "授权取消", Toast.LENGTH_SHORT).show();
                    // Cancel and error both clear the stored code and set the flag false, so the
                    // prefs never keep a code from an earlier success after a failed attempt.
                    LocalPrefUtils.getInstance().saveMMString("launch_dd_auth_code", "");
                    LocalPrefUtils.getInstance().saveBool("launch_dd_auth_enable", false);
                    break;
                case 0:
                    LogUtil.d("授权成功");
                    tempCode = authResp.code;
                    LocalPrefUtils.getInstance().saveMMString("launch_dd_auth_code", tempCode);
                    LocalPrefUtils.getInstance().saveBool("launch_dd_auth_enable", true);
                    // The code is persisted and also passed to the /login/launch route as an extra
                    // under the same key.
                    ARouter.getInstance().build("/login/launch").withString("launch_dd_auth_code", tempCode).navigation();
                    break;
                default:
                    LogUtil.w("授权异常" + resp.mErrStr);
                    LocalPrefUtils.getInstance().saveMMString("launch_dd_auth_code", "");
                    LocalPrefUtils.getInstance().saveBool("launch_dd_auth_enable", false);
                    break;
            }
        } else {
            switch (errorCode) {
                case -2:
                    Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
                    break;
                case 0:
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(this, "分享失败" + resp.mErrStr, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // Reached for every response type and code, so this screen closes after one callback.
        finish();
    }
}
