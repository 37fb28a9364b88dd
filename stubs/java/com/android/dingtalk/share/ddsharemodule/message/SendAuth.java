// Stand-in for the DingTalk share/auth SDK's com.android.dingtalk.share.ddsharemodule.message.SendAuth:
// the sign-in request (scope, state) and its response (the auth code, the request's state). Both
// are of type 100.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public class SendAuth {

    private static final int TYPE_SEND_AUTH = 100;
    // the DingTalk API level a sign-in needs
    private static final int SUPPORT_VERSION = 20160101;

    private static final String KEY_SCOPE = "_ddauth_scope";
    private static final String KEY_STATE = "_ddauth_state";
    private static final String KEY_CODE = "_ddauth_code";

    public static class Req extends BaseReq {

        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE_SEND_AUTH;
        }

        public int getSupportVersion() {
            return SUPPORT_VERSION;
        }

        @Override
        public void toBundle(Bundle bundle) {
            bundle.putString(KEY_SCOPE, scope);
            bundle.putString(KEY_STATE, state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            scope = bundle.getString(KEY_SCOPE);
            state = bundle.getString(KEY_STATE);
        }
    }

    public static class Resp extends BaseResp {

        public String code;
        public String state;

        @Override
        public int getType() {
            return TYPE_SEND_AUTH;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(KEY_CODE, code);
            bundle.putString(KEY_STATE, state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString(KEY_CODE);
            state = bundle.getString(KEY_STATE);
        }
    }
}
