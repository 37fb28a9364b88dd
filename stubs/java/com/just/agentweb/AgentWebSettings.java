// Stand-in for AgentWebSettings of AgentWeb (com.just.agentweb): sets up a WebView's settings and hands them out.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class AgentWebSettings {

    private final WebSettings mWebSettings;

    AgentWebSettings(WebView webView, AgentWeb.SecurityType securityType) {
        mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        if (securityType == AgentWeb.SecurityType.STRICT_CHECK) {
            // Pages loaded from files may not reach other files or other origins.
            mWebSettings.setAllowFileAccessFromFileURLs(false);
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        }
    }

    public WebSettings getWebSettings() {
        return mWebSettings;
    }
}
