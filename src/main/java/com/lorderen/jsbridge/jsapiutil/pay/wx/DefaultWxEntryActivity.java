/*
 * Handles WeChat Open SDK callbacks, acting only on pay responses and passing their outcome to the
 * payment callback held by the AppConfig2 singleton.
 */
package com.lorderen.jsbridge.jsapiutil.pay.wx;

import android.app.Activity;

import app.bridge.AppConfig2;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class DefaultWxEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Incoming requests are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 reports success; -2 reports a user cancel with code 3003; -1 reports a
            // failure with code 3001. Any other code calls nothing.
            switch (resp.errCode) {
                case 0:
                    AppConfig2.getInstance().getPayCallback().paySuccess("成功");
                    break;
                case -2:
                    AppConfig2.getInstance().getPayCallback().payFail("3003", "用户取消支付");
                    break;
                case -1:
                    AppConfig2.getInstance().getPayCallback().payFail("3001", "支付失败");
                    break;
            }
        }
    }
}
