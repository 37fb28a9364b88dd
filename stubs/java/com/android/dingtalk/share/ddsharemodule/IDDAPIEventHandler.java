// Stand-in for the DingTalk share/auth SDK's com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler:
// receives what DingTalk sends back to the app.
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

public interface IDDAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
