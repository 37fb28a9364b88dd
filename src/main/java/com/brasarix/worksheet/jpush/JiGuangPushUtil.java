package com.brasarix.worksheet.jpush;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * JPush set-up for the app: the privacy authorization, the SDK start, and the alias (the user's
 * mobile) and tags that the push server addresses messages to.
 */
public class JiGuangPushUtil {

    // sequence numbers of the alias/tag operations, echoed in the SDK's results
    private static int sequence = 1;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.setAuth(context, auth);
    }

    public static void initSDK(Context context) {
        setAuth(context, true);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags) {
        JPushInterface.setAlias(context, sequence++, alias);
        if (tags != null && !tags.isEmpty()) {
            JPushInterface.setTags(context, sequence++, tags);
        }
    }

    public static void deleteAlias(Context context) {
        JPushInterface.deleteAlias(context, sequence++);
    }
}
