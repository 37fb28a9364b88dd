// Stand-in for DefaultWebClient of AgentWeb (com.just.agentweb): keeps web links in the WebView and decides what
// happens to links for other apps.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;

public class DefaultWebClient extends WebViewClient {

    // How a link that another app opens is handled.
    public enum OpenOtherPageWays {
        ASK
    }

    private final Activity mActivity;
    private final OpenOtherPageWays mOpenOtherPageWays;
    private final boolean isInterceptUnknownUrl;

    DefaultWebClient(Activity activity, OpenOtherPageWays openOtherPageWays, boolean interceptUnknownUrl) {
        mActivity = activity;
        mOpenOtherPageWays = openOtherPageWays;
        isInterceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(url);
    }

    // Returns true when the WebView must not load the url itself.
    private boolean handleUrl(String url) {
        if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("about:")
                || url.startsWith("file:") || url.startsWith("data:") || url.startsWith("javascript:")) {
            return false;
        }
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return isInterceptUnknownUrl;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        boolean hasApp = !mActivity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
        if (!hasApp) {
            // Nothing here opens the url: it is not loaded when unknown urls are intercepted.
            return isInterceptUnknownUrl;
        }
        if (mOpenOtherPageWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(mActivity)
                    .setMessage("您需要离开当前应用，前往其他应用吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("离开", (dialog, which) -> startOtherApp(intent))
                    .show();
        } else {
            startOtherApp(intent);
        }
        return true;
    }

    private void startOtherApp(Intent intent) {
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // The app went away between the query and the start.
        }
    }
}
