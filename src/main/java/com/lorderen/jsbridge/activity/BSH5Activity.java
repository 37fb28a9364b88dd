/*
 * Hosts one web page in an activity, with a configurable title bar above a BSWebView. onCreate
 * binds the title bar views and calls setupTitleBar, which reads the URL from the intent extras
 * and applies the styling held in static H5Param fields. onCreate then builds the web view, wires
 * its two clients and loads that URL. The chrome client drives the progress bar and the title
 * text, and the web view client shows the close button only while there is history to go back
 * through. The back button and the hardware back key share one rule: step back in web history when
 * possible, otherwise finish.
 */
package com.lorderen.jsbridge.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.DensityUtils;
import app.util.StatusBarUtil;

import lorderen.jsbridge.R;

import com.lorderen.jsbridge.BSWebView;
import com.lorderen.jsbridge.H5Param;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页展示Activity
 */
public class BSH5Activity extends AppCompatActivity {
    /**
     * Created in code rather than taken from the layout, added to the webviewlayout container, and
     * detached and destroyed in onDestroy.
     */
    public BSWebView webView;
    public ProgressBar progress;
    public RelativeLayout titlebar;
    public ImageView titlebar_iv_back,titlebar_iv_close,titlebar_iv_more;
    public TextView titlebar_txt_title;
    /**
     * Replaced by the H5Param.URL extra in setupTitleBar; onCreate passes whatever it holds to
     * loadUrl at the end.
     */
    public String url="";

    /**
     * 初始化标题栏
     */
    public final void setupTitleBar(){
        Bundle bundle = getIntent().getExtras();
        // With no extras the method returns before any styling, so the title bar keeps its layout
        // defaults and url keeps its initial value.
        if(bundle==null){ return; }
        url =bundle.getString(H5Param.URL);

        // 设置标题栏颜色
        titlebar.setBackgroundColor(getResources().getColor(H5Param.titleBarColor==0 ? R.color.titlebar_blue : H5Param.titleBarColor));
        StatusBarUtil.setColor(this, getResources().getColor(H5Param.titleBarColor==0 ? R.color.titlebar_blue : H5Param.titleBarColor));

        //设置标题栏高度
        LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams)titlebar.getLayoutParams();
        layoutparams.width=LinearLayout.LayoutParams.MATCH_PARENT;
        // The height is in dp and converted to pixels; 0 falls back to 50 dp, while a
        // titleBarHeight of 44 gives DensityUtils.dp2px(44).
        layoutparams.height= DensityUtils.dp2px(H5Param.titleBarHeight==0 ? 50.0F : H5Param.titleBarHeight);
        titlebar.setLayoutParams(layoutparams);


        //设置标题文字颜色
        titlebar_txt_title.setTextColor(H5Param.titleColor==0 ? Color.WHITE : getResources().getColor(H5Param.titleColor));

        //设置标题文字大小
        titlebar_txt_title.setTextSize(H5Param.titleSize == 0? 16 : H5Param.titleSize);

        //设置返回按钮图标
        titlebar_iv_back.setImageResource(H5Param.backButtonImageRes == 0 ? R.drawable.bar_arrows_back_white : H5Param.backButtonImageRes);

        //设置关闭按钮图标
        titlebar_iv_close.setImageResource(H5Param.closeButtonImageRes == 0 ? R.drawable.bar_arrows_close_white : H5Param.closeButtonImageRes);

        //设置screenPortraitEnable属性
        if(H5Param.screenPortraitEnable){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bsh5);

        progress = findViewById(R.id.progress);
        titlebar = findViewById(R.id.titlebar);
        titlebar_iv_back = findViewById(R.id.titlebar_iv_back);
        titlebar_txt_title = findViewById(R.id.titlebar_txt_title);
        titlebar_iv_close = findViewById(R.id.titlebar_iv_close);
        // INVISIBLE rather than GONE keeps the more button's space, so the title stays where the
        // layout places it.
        titlebar_iv_more = findViewById(R.id.titlebar_iv_more); titlebar_iv_more.setVisibility(View.INVISIBLE);

        // Runs before the web view exists, so it may touch only the title bar views bound above;
        // it also fills url, which the loadUrl call at the end relies on.
        setupTitleBar();

        // 获取webView控件
        webView = new BSWebView(this);
        ((FrameLayout)findViewById(R.id.webviewlayout)).addView(webView);

        //返回按钮
        titlebar_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back in web history first and leaves the activity only when no history
                // remains, the same rule onKeyDown applies to the hardware key.
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    finish();
                }
            }
        });

        //关闭按钮
        titlebar_iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 设置内嵌的WebView
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides; any lower value shows and updates it, so the bar reappears
                // on each new load.
                if(newProgress==100){
                    progress.setVisibility(View.INVISIBLE);
                }else{
                    progress.setVisibility(View.VISIBLE);
                    progress.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null or empty page title clears the text instead of keeping the previous
                // page's title.
                titlebar_txt_title.setText(TextUtils.isEmpty(title)?"":title);
            }



        });


        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);

                // Re-checked on every history change: the close button appears once there is a
                // page to go back to, giving a one-tap exit, and is GONE on the first page, where
                // back already exits.
                if(webView.canGoBack()){
                    titlebar_iv_close.setVisibility(View.VISIBLE);
                }else{
                    titlebar_iv_close.setVisibility(View.GONE);
                }
            }
        });

        //加载传入的URL
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is removed from its parent first, then loading is stopped, its child views
        // are dropped and it is destroyed, in that order.
        ViewParent parent = webView.getParent();
        if(parent!=null){
            ((ViewGroup)parent).removeView(webView);
        }

        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Only the back key is consumed, and only when there is history (returning true);
            // otherwise the case falls through to super, as every other key does.
            case KeyEvent.KEYCODE_BACK:
                if(webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置状态栏纯色
     */
    public void setStatusBarColor(int color) {
        // These wrappers let the status bar be restyled after setupTitleBar has matched it to the
        // title bar color.
        StatusBarUtil.setColor(this,color);
    }

    /**
     * 设置状态栏白色模式——图标黑色
     */
    public void setStatusBarLightMode() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 设置状态栏黑色模式——图标白色
     */
    public void setStatusBarDarkMode() {
        StatusBarUtil.setDarkMode(this);
    }
}
