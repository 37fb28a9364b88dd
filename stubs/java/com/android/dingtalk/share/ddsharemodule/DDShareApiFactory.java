// Stand-in for the DingTalk share/auth SDK's com.android.dingtalk.share.ddsharemodule.DDShareApiFactory:
// hands out the IDDShareApi of the stand-in DingTalk (DDShareApi), which needs no app id.
// Run settings (Java system properties):
//   dingtalk.authCode   the auth code DingTalk hands back for a sign-in; unset, it answers an error
//   dingtalk.installed  "false" reports DingTalk absent (isDDAppInstalled false, getDDSupportAPI 0)
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;

public class DDShareApiFactory {

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new DDShareApi(context);
    }
}
