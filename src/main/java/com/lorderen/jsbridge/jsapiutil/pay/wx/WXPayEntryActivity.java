/*
 * Receives the WeChat pay result. On creation and on each later intent, it hands the intent to an
 * IWXAPI built with the configured app id. That API calls onResp, where the parent reports the
 * result and the activity then closes.
 */
package com.lorderen.jsbridge.jsapiutil.pay.wx;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.bridge.AppConfig2;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends DefaultWxEntryActivity {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bare TextView gives the activity some content while it waits for the response.
        setContentView(new TextView(this));
        // createWXAPI takes its second argument as the app id, so getWxAppId must return that id
        // here.
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig2.getInstance().getWxAppId());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Relies on wxApi having been set in onCreate.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
    }

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        // finish runs after super.onResp, so the pay callback fires before the activity closes.
        finish();
    }
}
