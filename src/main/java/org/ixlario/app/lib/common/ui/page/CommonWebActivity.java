/*
 * Shows a web page inside an activity, with a title and link injected from the route by ARouter.
 * getDataBindingConfig reads viewModel and commonBar, which initViewModel creates, so it only
 * works after initViewModel. initData looks up R.id.ll_web in the bound root, so it needs the
 * binding already inflated, and it then loads the link in an AgentWeb view placed there. The
 * activity's resume, pause and destroy callbacks are forwarded to the AgentWeb lifecycle once it
 * exists.
 */
package org.ixlario.app.lib.common.ui.page;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettings;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import org.ixlario.app.lib.common.BR;
import org.ixlario.app.lib.common.R;
import org.ixlario.app.lib.common.data.bean.CommonBar;
import org.ixlario.app.lib.common.ui.state.CommonWebViewModel;
import org.ixlario.app.library.base.ui.page.BaseActivity;

public class CommonWebActivity extends BaseActivity {
    /**
     * Filled from the route's extras by the inject call in initViewModel, and left null when the
     * caller passes none.
     */
    @Autowired
    public String title ;
    @Autowired
    public String webLink;
    CommonWebViewModel viewModel;
    AgentWeb mAgentWeb;
    CommonBar commonBar;

    @Override
    protected void initViewModel() {
        ARouter.getInstance().inject(this);
        viewModel = getActivityScopeViewModel(CommonWebViewModel.class);
        // A null title becomes an empty string for the title bar, while viewModel.title in
        // initData still receives the raw value, null included.
        commonBar = new CommonBar(this,title==null?"":title);
    }
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.common_activity_webview, BR.vm, viewModel)
                .addBindingParam(BR.commonbar,commonBar);
    }
    @Override
    protected void initData() {
        super.initData();
        // The same injected link is stored in the view model and later passed to go(), so both
        // always hold one value.
        viewModel.linkUrl.setValue(webLink);
        viewModel.title.set(title);
        // The web view is placed in R.id.ll_web and fills it.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
        .setAgentWebParent(getBinding().getRoot().findViewById(R.id.ll_web), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
        .interceptUnkownUrl()//拦截找不到相关页面的Url
        .createAgentWeb()//创建AgentWeb
        .ready()
        .go(webLink);
    }
    /**
     * SSL 错误时允许加载混合内容
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Android 版本中 WebView 在加载 Http 和 Https 混合内容时 WebView 默认是允许加载 Http 与 Https 混合的，但是从 android 5.0 开始
            // webView 默认不允许混合模式，https 当中不能加载 http 资源
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                AgentWebSettings webSettings = mAgentWeb.getAgentWebSettings();
                WebSettings settings = webSettings.getWebSettings();
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        }
    };
    /**
     * 获得 html title
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // mAgentWeb stays null until initData has run, so each lifecycle forwarder checks it
        // before use.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    /**
     * 销毁AgentWeb
     */
    @Override
    protected void onDestroy() {
        // The web view is torn down after the activity's own destroy handling has finished.
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }
}
