// Stand-in for AgentWeb (com.just.agentweb): puts a system WebView into the parent it is given, sets it up and
// loads the url.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {

    // STRICT_CHECK hardens the WebView settings (see AgentWebSettings).
    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebView mWebView;
    private final AgentWebSettings mAgentWebSettings;
    private final WebLifeCycle mWebLifeCycle;

    private AgentWeb(AgentBuilder builder) {
        mWebView = new WebView(builder.mActivity);
        // The WebView goes straight into the given parent; AgentWeb itself adds a WebParentLayout
        // there and puts the WebView inside it.
        builder.mParent.addView(mWebView, builder.mLayoutParams);
        mAgentWebSettings = new AgentWebSettings(mWebView, builder.mSecurityType);
        mWebView.setWebViewClient(new DefaultWebClient(builder.mActivity, builder.mOpenOtherPageWays,
                builder.isInterceptUnknownUrl));
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebLifeCycle = new WebLifeCycle(mWebView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWebSettings getAgentWebSettings() {
        return mAgentWebSettings;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public static class AgentBuilder {

        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private SecurityType mSecurityType;
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;
        private boolean isInterceptUnknownUrl;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        // This stand-in draws no progress indicator at all.
        public AgentBuilder closeIndicator() {
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            mSecurityType = securityType;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            mOpenOtherPageWays = openOtherPageWays;
            return this;
        }

        // Urls that nothing here can open are not loaded.
        public AgentBuilder interceptUnkownUrl() {
            isInterceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {

        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * Setup already happens when createAgentWeb builds the AgentWeb, so this does nothing
         * here; in AgentWeb, ready() runs that setup.
         */
        public PreAgentWeb ready() {
            return this;
        }

        // A null url loads nothing.
        public AgentWeb go(String url) {
            if (url != null) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}
