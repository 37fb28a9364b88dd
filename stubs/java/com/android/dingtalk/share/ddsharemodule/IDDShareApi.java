// Stand-in for the DingTalk share/auth SDK's com.android.dingtalk.share.ddsharemodule.IDDShareApi:
// the app's link to DingTalk.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public interface IDDShareApi {

    /**
     * Reads the request or response DingTalk sent in the intent and gives it to the handler;
     * false when the intent holds none.
     */
    boolean handleIntent(Intent intent, IDDAPIEventHandler handler);

    /**
     * The API level of the installed DingTalk, 0 when it is not installed.
     */
    int getDDSupportAPI();

    boolean sendReq(BaseReq req);

    boolean isDDAppInstalled(Context context);
}
