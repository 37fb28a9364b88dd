/*
 * Launch and login screen: it keeps the user here until the agreement dialog is accepted, then
 * sends already logged-in users on to the main page and offers DD authorization or account login
 * to everyone else. Accepting the agreement runs the deferred setup (app init, server list
 * request, DD share API, crash reporting) and then the same start and data steps that later
 * launches run from onStart and initData. Login results arrive through the LiveData in the
 * activity-scoped view model's dingRequest; a non-null user is stored and leads to the main page.
 * A hidden triple-tap opens a server picker that repoints the HTTP clients and the DD app id at
 * run time.
 */
package com.brasarix.worksheet.login;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.brasarix.worksheet.jpush.JiGuangPushUtil;
import com.brasarix.worksheet.login.BR;
import com.brasarix.worksheet.login.R;
import com.brasarix.worksheet.login.databinding.LoginActivityLaunchBinding;
import com.brasarix.worksheet.login.ui.state.LauncherActivityViewModel;
import com.brasarix.worksheet.login.ui.view.SelectServerDialog;
import com.brasarix.worksheet.main.helper.HttpHelper;

import dev.utils.app.AppUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import org.ixlario.app.lib.common.config.AppConfig;
import org.ixlario.app.lib.common.data.bean.ServerInfo;
import org.ixlario.app.lib.common.data.bean.UserInfo;
import org.ixlario.app.lib.common.event.CommonViewModel;
import org.ixlario.app.lib.common.global.WSAPI;
import org.ixlario.app.lib.common.ui.views.AgreementDialog;
import org.ixlario.app.lib.common.ui.views.NormalDialog;
import org.ixlario.app.lib.common.ui.views.OnDialogClickListener;
import org.ixlario.app.lib.common.update.XUpdateManager;
import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.lib.common.utils.ViewUtil;
import org.ixlario.app.lib.http.EasyHttp;
import org.ixlario.app.library.base.app.BaseApplication;
import org.ixlario.app.library.base.ui.page.BaseActivity;
import org.ixlario.app.library.base.utils.ActivityUtil;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.StringUtils;
import org.ixlario.app.library.base.utils.ToastUtils;

public class LaunchActivity extends BaseActivity {

    private LauncherActivityViewModel mState;
    private CommonViewModel commonViewModel;
    /**
     * Optional target URL from the launch intent; it is passed to the main page after login, or
     * opened once in a web view while the user stays here.
     */
    private String goUrl;
    /**
     * Action of the launch intent, used to decide whether an update check runs.
     */
    private String mAction;

    /**
     * Built in initViews with the server list known at that time; initData keeps its list and
     * loading text in step with later server-list changes.
     */
    SelectServerDialog selectServerDialog;

    MaterialDialog mLoadingDailog;
    NormalDialog mInstallDialog;
    AgreementDialog mAgreementDialog;
    /**
     * Stays null until the agreement is accepted, and is rebuilt whenever the DD app id changes;
     * checkIsExistDD dereferences it, so callers test it for null first.
     */
    IDDShareApi iddShareApi;
    /**
     * Used only to compare the SDK's required version against what the installed DD app supports.
     */
    SendAuth.Req ddReq;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(LauncherActivityViewModel.class);
        commonViewModel = getApplicationScopeViewModel(CommonViewModel.class);
        // Cleared on each creation so doOnStart only checks the DD authorization result after
        // sendAuth has actually been called.
        mState.isDDAuth = false;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The download hint stays hidden until checkIsExistDD finds the DD app missing.
        mState.enableDownload.set(false);
        mState.appVersion.set(AppUtils.getAppVersionName());
        // Binding ClickProxy as clickEvent lets the layout call its public methods directly.
        return new DataBindingConfig(R.layout.login_activity_launch, BR.vm, mState)
                .addBindingParam(BR.clickEvent, new ClickProxy());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        if (intent != null) {
            mAction = intent.getAction();
            goUrl = intent.getStringExtra("goUrl");
        }

        // Registers this activity so exitApp can close it; onDestroy removes it again.
        ActivityUtil.getInstance().addActivity(this);

        mLoadingDailog = new MaterialDialog.Builder(this)
                .content("正在登录...")
                .progress(true, 100, false)
                .build();
        mInstallDialog = new NormalDialog();
        mInstallDialog.setEnableCancel(true);
        mInstallDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onClickConfirm(View v) {
                new ClickProxy().openDDUrl();
            }

            @Override
            public void onClickCancel(View v) {
                mInstallDialog.dismiss();
            }
        });
        // First run, or after the agreement was declined: all SDK setup waits for the user to
        // confirm.
        if (!LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm")) {
            mAgreementDialog = new AgreementDialog();
            mAgreementDialog.show(getSupportFragmentManager(), "agreementDialog");
            mAgreementDialog.setOnDialogClickListener(new OnDialogClickListener() {
                @Override
                public void onClickConfirm(View v) {
                    mAgreementDialog.dismiss();
                    BaseApplication.getApplication().init();
                    mState.dingRequest.requestServers();
                    ddReq = new SendAuth.Req();
                    iddShareApi = createDDAPI();
                    initBugly();
                    // The flag must be saved before initData runs, because initData does nothing
                    // while it is false; onStart also skipped doOnStart earlier for the same
                    // reason, so it is called here by hand.
                    LocalPrefUtils.getInstance().saveBool("key_agreement_is_confirm", true);
                    doOnStart();
                    initData();
                    //checkUpdate
                    new Handler(getMainLooper()).postDelayed(() -> {
                        if ("android.intent.action.MAIN".equals(mAction) ||
                                (!"android.intent.action.MAIN".equals(mAction) &&
                                        SPUtils.getInstance().getBoolean("checkUpdate", false))) {
                            SPUtils.getInstance().put("checkUpdate", false, true);
                            XUpdateManager.update(LaunchActivity.this);
                        }
                    }, 1000);
                }

                @Override
                public void onClickCancel(View v) {
                    // Declining stores false so the dialog returns on the next launch, then closes
                    // every registered activity.
                    LocalPrefUtils.getInstance().saveBool("key_agreement_is_confirm", false);
                    ActivityUtil.getInstance().exitApp(context);
                }
            });
        } else {
            //checkUpdate
            new Handler(getMainLooper()).postDelayed(() -> {
                if ("android.intent.action.MAIN".equals(mAction) ||
                        (!"android.intent.action.MAIN".equals(mAction) &&
                                SPUtils.getInstance().getBoolean("checkUpdate", false))) {
                    SPUtils.getInstance().put("checkUpdate", false, true);
                    XUpdateManager.update(LaunchActivity.this);
                }
            }, 1000);
        }
    }
    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getBaseContext());
        UserInfo userInfo = LocalPrefUtils.getInstance().getParcelable("user_info", UserInfo.class);
        // The crash reporter's device ID is set to the user id only when both a login token and a
        // stored user exist; otherwise the default strategy is used.
        if (TextUtils.isEmpty(CommonUtils.getUserToken()) || userInfo == null) {
        } else {
            strategy.setDeviceID(userInfo.userId);
        }
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A DD auth code delivered in a new intent is only used for login when the DD API exists
        // and the installed DD app supports the SDK's required version.
        boolean ddSupport = iddShareApi != null && ddReq.getSupportVersion() <= iddShareApi.getDDSupportAPI();
        String ddCode = intent.getStringExtra("launch_dd_auth_code");
        if (!TextUtils.isEmpty(ddCode) && ddSupport) {
            mState.dingRequest.requestLogin(ddCode);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Until the agreement is accepted nothing is set up, so start-time routing is skipped.
        if (!LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm")) {
            return;
        }
        doOnStart();
    }

    private void doOnStart() {
        mState.enableSetServer.set(0);
        UserInfo userInfo = LocalPrefUtils.getInstance().getParcelable("user_info", UserInfo.class);
        // Without both a token and a stored user the user stays here to log in; otherwise the
        // stored user is reused and the activity hands off to the main page.
        if (TextUtils.isEmpty(CommonUtils.getUserToken()) || userInfo == null) {
            //停留在LaunchActivity
            if (ddReq == null) {
                ddReq = new SendAuth.Req();
            }
            if (iddShareApi != null && checkIsExistDD(false)) {
                boolean ddSupport = ddReq.getSupportVersion() <= iddShareApi.getDDSupportAPI();
                if (mState != null) {
                    LogUtil.d("code1 present = " + !TextUtils.isEmpty(LocalPrefUtils.getInstance().getMMString("launch_dd_auth_code")));
                    // After a DD authorization attempt that did not succeed the user is told to
                    // authorize again, and the goUrl step below is skipped for this start.
                    if (mState.isDDAuth && !CommonUtils.isDDAuthLoginOK()) {
                        ToastUtils.toastShort(this, "钉钉未授权，请重新授权后登录");
                        return;
                    }
                }
                if (ddSupport) {
                }
            }
            if (!StringUtils.isEmpty(goUrl)){
                ARouter.getInstance().build("/app/bd_webview").withString("url",goUrl).navigation();
                // Cleared so a later onStart does not open the same page again.
                goUrl = null ;
            }
        } else {
            JiGuangPushUtil.setAliasAndTags(context, userInfo.mobile, new HashSet());
            commonViewModel.currentUser().setValue(userInfo);
            ARouter.getInstance().build("/Main/main")
                    .withString("goUrl",goUrl)
                    .navigation();
            // Finishing keeps this screen out of the back stack once the user is logged in.
            finish();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        LoginActivityLaunchBinding binding = (LoginActivityLaunchBinding) getBinding();
        // Top padding of status-bar height plus 5 dp keeps the back icon below the status bar.
        binding.titlebarIvBack.setPadding(0, ViewUtil.getStatusBarHeight(this) + ConvertUtils.dp2px(5), 0, 0);

        SpannableString spannableString = new SpannableString(getString(R.string.login_launch_text));
        //动态修改字体颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#40B9B2"));
        // Colors characters 4 and 5 of the launch text; the end index 6 is exclusive.
        spannableString.setSpan(colorSpan, 4, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mState.text.set(spannableString);
        selectServerDialog = new SelectServerDialog(LaunchActivity.this, mState.dingRequest.serverList.getValue());
        mState.isChecked.set(false);
        binding.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mState.isChecked.set(isChecked);
            }
        });
        // 配置协议文字
        setAgreementStyle(binding.tvAgreement);
        mState.isChecked2.set(false);
        binding.check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mState.isChecked2.set(isChecked);
            }
        });
        // 配置协议文字
        setAgreementStyle(binding.tvAgreement2);
    }

    // 设置协议文字
    private void setAgreementStyle(TextView textView){
        String text = textView.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        String agreementUser = "《隐私政策》";
        int agreementStartIndex = text.indexOf(agreementUser);
        //设置文字颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_primary_green));
        style.setSpan(colorSpan,agreementStartIndex,agreementStartIndex + agreementUser.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0,agreementStartIndex+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 隐私政策
                ARouter.getInstance()
                        .build("/common/webview")
                        .withString("title", "隐私政策")
                        .withString("webLink", "https://www.company.example/h5/protocol/privacy_protocol.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        },agreementStartIndex, agreementStartIndex+agreementUser.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is required for ClickableSpan clicks to reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(style);
    }

    @Override
    protected void initData() {
        super.initData();
        // Everything here depends on the SDKs set up after the agreement, so it runs only once
        // that flag is true.
        if (LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm")) {
            iddShareApi = createDDAPI();
            mState.dingRequest.getUserInfo().observe(this, userInfo -> {
                if (userInfo != null) {
                    // On a non-null login result the user is stored as current user, as the
                    // parcelable used by doOnStart and as the login token, then the main page
                    // opens after 500 ms with the loading dialog shown meanwhile.
                    mLoadingDailog.show();
                    JiGuangPushUtil.setAliasAndTags(context, userInfo.mobile, new HashSet());
                    commonViewModel.currentUser().setValue(userInfo);
                    LocalPrefUtils.getInstance().saveParcelable("user_info", userInfo);
                    LocalPrefUtils.getInstance().saveMMString("user_login_token", userInfo.token);
                    new Handler(getMainLooper()).postDelayed(() -> {
                        mLoadingDailog.dismiss();
                        ARouter.getInstance().build("/Main/main")
                                .withString("goUrl",goUrl)
                                .navigation();
                        finish();
                    }, 500);


                } else {
                    mLoadingDailog.dismiss();
                }
            });

            mState.dingRequest.serverList.observe(this, new Observer<List<ServerInfo>>() {
                @Override
                public void onChanged(List<ServerInfo> serverInfos) {
                    selectServerDialog.setServerInfoList(serverInfos);
                }
            });
            // A saved server with a non-empty address is preselected in the picker; otherwise the
            // picker marks the current API host.
            ServerInfo savedServerInfo = CommonUtils.getSavedServerInfo();
            if (savedServerInfo != null && !TextUtils.isEmpty(savedServerInfo.address)) {
                selectServerDialog.setSelectdServer(savedServerInfo);
            } else {
                selectServerDialog.setCurrentServerAddress(WSAPI.API_HOST);
            }
            // A second observer on the same list: an empty or null list shows the picker's loading
            // text, a non-empty one hides it.
            mState.dingRequest.serverList.observe(this, new Observer<List<ServerInfo>>() {
                @Override
                public void onChanged(List<ServerInfo> serverInfos) {
                    if (serverInfos != null && serverInfos.size() > 0) {
                        if(null != selectServerDialog){
                            selectServerDialog.hideLoadingText();
                        }
                    } else {
                        if(null != selectServerDialog){
                            selectServerDialog.showLoadingText();
                        }
                    }
                }
            });
            selectServerDialog.setOnClickBottomListener(new SelectServerDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick(ServerInfo s) {
                    if (s != null) {
                        CommonUtils.saveServerInfo(s);
                        if (!s.address.startsWith("http")) {
                            s.address = "https://" + s.address;
                        }
                        WSAPI.API_HOST = s.address;
                        AppConfig.DD_APPID = s.dd_appid;
                        // Both HTTP clients are rebased on the new host, and the DD API is rebuilt
                        // because createDDAPI reads AppConfig.DD_APPID, which was just replaced.
                        EasyHttp.getInstance().setBaseUrl(WSAPI.API_HOST);
                        HttpHelper.getInstance().initWithBaseUrl(WSAPI.API_HOST);
                        iddShareApi = createDDAPI();
                    }
                }
            });
        }

    }

    /**
     * Builds a share API for the current AppConfig.DD_APPID; callers assign the returned value to
     * the field.
     */
    private IDDShareApi createDDAPI() {
        iddShareApi = null;
        return DDShareApiFactory.createDDShareApi(this, AppConfig.DD_APPID, true);
    }

    /**
     * Click handlers bound to the layout; the three constants drive the hidden server-picker
     * gesture.
     */
    public class ClickProxy {

        private final static int CLICK_COUNT = 3;
        private final long DURATION = 1500;
        /**
         * Up to the last three click times, oldest first; zeros until three clicks have been made.
         */
        private long[] mClickArray = new long[CLICK_COUNT];

        public void accountLogin() {
            // Swaps the DD login panel for the account form; onBackPressed swaps them back.
            mState.enableDingDingLogin.set(View.GONE);
            mState.enableAccountLogin.set(View.VISIBLE);
        }

        public void httpAccountLogin() {
            // The account form uses its own agreement checkbox, isChecked2, separate from the DD
            // one.
            if (!mState.isChecked2.get() ){
                showShortToast("请先阅读并同意《隐私政策》");
                return;
            }
            if (TextUtils.isEmpty(mState.obUserName.get())) {
                ToastUtils.toastShort("用户账号不能为空");
                return;
            }

            if (TextUtils.isEmpty(mState.obUserPassword.get())) {
                ToastUtils.toastShort("密码不能为空");
                return;
            }

            // The loading dialog is dismissed by the user-info observer in initData once a result
            // arrives.
            mLoadingDailog.show();
            mState.dingRequest.requestLogin(mState.obUserName.get(), mState.obUserPassword.get());
        }

        public void clickDD() {
            // DD login is gated by the first agreement checkbox.
            if (!mState.isChecked.get() ){
                showShortToast("请先阅读并同意《隐私政策》");
                return;
            }
            sendAuth();

        }

        public void clickBack() {
            onBackPressed();
        }

        public void openDDUrl() {
            Intent action = new Intent();
            action.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("https://m.dingtalk.com/");
            action.setData(content_url);
            startActivity(action);
        }

        public void clickServer() {
            executeContinuousClickEvent();
        }

        // 在 DURATION 内连续点击 CLICK_COUNT 次时打开服务器选择框
        public void executeContinuousClickEvent() {
            // Shifts the times left, dropping the oldest, and appends the current time; the picker
            // opens when the oldest of the three is no more than 1500 ms old. For example clicks
            // at 1000, 1600 and 2300 give 1000 >= 2300 - 1500 = 800, so it opens.
            System.arraycopy(mClickArray, 1, mClickArray, 0, mClickArray.length - 1);
            mClickArray[mClickArray.length - 1] = SystemClock.uptimeMillis();
            if (mClickArray[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                // Resetting the array means a fourth quick click does not reopen the picker at
                // once.
                mClickArray = new long[CLICK_COUNT];
                selectServerDialog.show();
            }
        }
    }

    private void sendAuth() {
        // Shows the install dialog when the DD app is missing.
        if (!checkIsExistDD(true)) {
            return;
        }
        if (iddShareApi != null) {
            SendAuth.Req req = new SendAuth.Req();
            // 应用需要的权限，用户授权后可使用对应权限
            req.scope = "sns_login";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The state value is a fixed prefix plus a random non-negative int below
                // Integer.MAX_VALUE.
                req.state = "workSheetLogin" + ThreadLocalRandom.current().nextInt(Integer.MAX_VALUE);
            } else {
                req.state = "workSheetLogin" + new Random().nextInt(Integer.MAX_VALUE);
            }
            LogUtil.d("ssAPI=" + iddShareApi.getDDSupportAPI() + ",reqAPI=" + req.getSupportVersion());
            // If the SDK requires a newer version than the installed app supports, the user is
            // offered the download page instead of sending the request.
            if (req.getSupportVersion() > iddShareApi.getDDSupportAPI()) {
                showInsatllDialog();
                return;
            }
            // Marks that authorization was requested, so the next doOnStart can check whether it
            // succeeded.
            mState.isDDAuth = true;
            iddShareApi.sendReq(req);
        }
    }

    private boolean checkIsExistDD(boolean showDialog) {
        // Requires iddShareApi to be non-null; it also toggles the download hint so the screen
        // reflects whether the app is installed.
        if (!iddShareApi.isDDAppInstalled(this)) {//未安装钉钉应用
            mState.enableDownload.set(true);
            if (showDialog) {
                showInsatllDialog();
            }
            return false;
        } else {
            mState.enableDownload.set(false);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // While the account form is showing, back returns to the DD login panel instead of leaving
        // the screen.
        if (mState.enableAccountLogin.get() == View.VISIBLE) {
            mState.enableDingDingLogin.set(View.VISIBLE);
            mState.enableAccountLogin.set(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private void showInsatllDialog() {
        // The check stops the same dialog fragment from being shown twice when several paths ask
        // for it.
        if (!mInstallDialog.isAdded() && !mInstallDialog.isVisible()) {
            mInstallDialog.show(getSupportFragmentManager(), "dingding");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        ActivityUtil.getInstance().removeActivity(this);
    }
}
