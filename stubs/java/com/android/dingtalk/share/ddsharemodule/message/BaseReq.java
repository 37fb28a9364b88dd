// Stand-in for the DingTalk share/auth SDK's com.android.dingtalk.share.ddsharemodule.message.BaseReq:
// a request to DingTalk, carried in an intent's extras.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public abstract class BaseReq {

    public abstract int getType();

    public abstract void toBundle(Bundle bundle);

    public abstract void fromBundle(Bundle bundle);
}
