/*
 * Sets up process-wide services when the app process starts: routing, preferences, server
 * addresses, dialog style, database, the HTTP client, screen adaptation, refresh widgets and a
 * process lifecycle observer. The H5 bridge, push and Bugly crash reporting start only through
 * init, which onCreate calls once the stored agreement flag is true; otherwise only push
 * authorization is switched off. Each time the process comes to the foreground with the flag set,
 * the nested observer either runs an update check at once or, on the splash screen, stores a flag
 * instead. Overriding getResources pins the font scale to the default for the whole app.
 */
package com.brasarix.worksheet;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorderen.jsbridge.BSBridgeSDK;
import com.blankj.utilcode.util.SPUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.IOSStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.brasarix.worksheet.h5.H5Util;
import com.brasarix.worksheet.jpush.JiGuangPushUtil;
import com.brasarix.worksheet.main.database.manager.DBManager;
import com.brasarix.worksheet.main.helper.HttpHelper;
import com.brasarix.worksheet.main.ui.SplashActivity;

import java.util.Locale;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

import org.ixlario.app.lib.common.config.AppConfig;
import org.ixlario.app.lib.common.data.bean.ServerInfo;
import org.ixlario.app.lib.common.data.bean.UserInfo;
import org.ixlario.app.lib.common.global.WSAPI;
import org.ixlario.app.lib.common.update.XUpdateManager;
import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.lib.http.EasyHttp;
import org.ixlario.app.lib.http.cache.converter.GsonDiskConverter;
import org.ixlario.app.lib.http.cache.converter.SerializableDiskConverter;
import org.ixlario.app.lib.http.cache.model.CacheMode;
import org.ixlario.app.library.base.app.BaseApplication;
import org.ixlario.app.library.base.utils.ActivityUtil;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.Utils;

public class AppApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(AppApplication.this);
        // The preference store is opened here, before any getBool call below, including the
        // agreement check that decides whether init runs.
        LocalPrefUtils.getInstance().init(this, "com_brasarix_worksheet");
        initBaseUrl();//必需最先初始化
        initDialogX();//初始化弹框UI
        initDatabase();
        setUpHttp();
        initAutoSize();
        // Because it is registered on the process lifecycle, the observer gets ON_START once per
        // move of the whole app to the foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationLifecycleObserver());
        initSmartRefreshLayout();
        // A consent flag saved on an earlier launch lets the gated services start right away;
        // without it push stays unauthorized and nothing else from init runs here.
        if (LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm")) {
            init();
        } else {
            JiGuangPushUtil.setAuth(this, false);
        }
    }

    @Override
    public void init() {
        super.init();
        initBSBridgeSDK();
        JiGuangPushUtil.initSDK(this);
        // The consent flag is checked again, so Bugly starts only after agreement, whichever
        // caller reaches this public init.
        if (LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm")) {
            initBugly();
        }
    }

    private void initBaseUrl() {
        // Copies the flavor's gateway address, which BuildConfig reads from the serverAddr system
        // property with a fixed fallback, into the shared API holder.
        WSAPI.BASE_HOST2 = BuildConfig.serverAddr;
    }



    private void initDialogX(){
        //默认IOS主题
        DialogX.init(AppApplication.this);
        // This global style applies to every dialog that does not set a style of its own.
        DialogX.globalStyle = new IOSStyle();
    }

    /**
     * 用户异常日志上报,需要在用户同意协议隐私协议后初始化
     */
    private void initBugly() {
        Context application = getApplicationContext();
        // The strategy carries the optional device ID override into initCrashReport below.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
        UserInfo userInfo = LocalPrefUtils.getInstance().getParcelable("user_info", UserInfo.class);
        // The device ID is replaced by the user ID only when both a token and a stored user exist;
        // otherwise Bugly keeps its own device ID.
        if (!TextUtils.isEmpty(CommonUtils.getUserToken()) && userInfo != null) {
            strategy.setDeviceID(userInfo.userId); //在App中设置新的deviceId,对上报的crash日志中进行deviceId字段修改
        }
        // 初始化Bugly
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed this early, before any class from a secondary dex file is
        // loaded on older Android versions.
        MultiDex.install(this);
    }

    /**
     * 配置设计图尺寸，初始化工具必要尺寸值
     */
    private void initAutoSize() {
        // The multi-process variant lets activities in other processes of the app be adapted too.
        AutoSize.initCompatMultiProcess(this);

        AutoSizeConfig.getInstance()
                //是否输出日志
                .setLog(BuildConfig.DEBUG)
                //是否使用设备的实际尺寸做适配
                .setUseDeviceSize(false)
                //是否排除字体的尺寸做适配
                .setExcludeFontScale(false)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        // Logs each activity or fragment before and after its size adaptation;
                        // output appears only when the log flag above is on.
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }
                });
    }

    private void setUpHttp() {
        EasyHttp.init(this);

        EasyHttp.getInstance()
                //打开该调试开关并设置TAG,不需要就不要加入该行
                // 最后的true表示是否打印internal相关日志，默认为false
                .debug("easyhttp", true);
        // A server address saved earlier takes priority over the built-in default.
        ServerInfo serverInfo = CommonUtils.getSavedServerInfo();
        //初始化环境
        if (serverInfo != null && !TextUtils.isEmpty(serverInfo.address)) {
            if (!serverInfo.address.startsWith("http")) {
                WSAPI.API_HOST = "http://" + serverInfo.address;
                AppConfig.DD_APPID = serverInfo.dd_appid;
            } else {
                WSAPI.API_HOST = serverInfo.address;
            }
            LogUtil.i("初始化服务地址：" + WSAPI.API_HOST);
        } else {
            // Used when nothing was saved or the saved address is empty; host and app ID are then
            // both reset to the defaults.
            WSAPI.API_HOST = "https://api.service.example";
            AppConfig.DD_APPID = "YOUR_DINGTALK_APP_ID";
        }
        // The base URL is read from API_HOST only after the branch above has set it, and later
        // changes to API_HOST do not reach EasyHttp. Timeouts are in milliseconds: 30 s read, 15 s
        // write and 60 s connect. Failed requests are retried up to 2 times, starting at 500 ms
        // and growing by 500 ms each time. The cache limit is 50 × 1024 × 1024 = 52,428,800 bytes.
        EasyHttp.getInstance()
                //可以全局统一设置全局URL
                .setBaseUrl(WSAPI.API_HOST)
                .setReadTimeOut(30 * 1000)
                .setWriteTimeOut(15 * 1000)
                .setConnectTimeout(60 * 1000)
                .setRetryCount(2)
                .setRetryDelay(500)
                .setRetryIncreaseDelay(500)
                .setCacheDiskConverter(new SerializableDiskConverter())
                .setCacheMaxSize(50 * 1024 * 1024)  //设置缓存大小为50M
                .setCacheVersion(1)                 //设置缓存版本,可以间接处理缓存升级
                .setCacheDiskConverter(new GsonDiskConverter())
                .setCacheMode(CacheMode.NO_CACHE);

        //MVVM初始化
        Utils.init(this);
        // Placed after the EasyHttp setup, so the helper starts with the base URL and timeouts
        // already in place.
        HttpHelper.getInstance().init();

        //检查更新初始化
        XUpdateManager.init(this);
    }

    private void initDatabase() {
        DBManager.getInstance().initDb(this);
    }

    private void initXUpdate() {
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)               //不限于wifi下检查版本更新
                .isGet(true)                     //默认设置使用get请求检查版本
                .isAutoMode(false)               //默认设置非自动模式，可根据具体使用配置
                .param("versionCode", UpdateUtils.getVersionCode(this))  //设置默认公共请求参数
                .param("appKey", getPackageName())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() { //设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        error.getCode();
                    }
                })
                .supportSilentInstall(true)            //设置是否支持静默安装
                .init(this);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // 如果系统字体与标准字体大小不同，确保该值是默认字体大小。
        if (configuration.fontScale != 1) {//非默认值
            // Called only for its side effect of resetting the scale, before the superclass
            // handles the new configuration.
            getResources();
        }
        super.onConfigurationChanged(configuration);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // 如果系统字体与标准字体大小不同，确保该值是默认字体大小。
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            // setToDefaults gives fontScale 1, so a system scale of 1.3 is replaced and sp text is
            // sized as at 1.0. The update is made in place, so later calls find scale 1 and skip
            // this block.
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    private void initSmartRefreshLayout() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Colors are given as resource IDs: a transparent background with the gray font color
            // for the header text.
            layout.setPrimaryColorsId(R.color.transparent, R.color.main_gray_font);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Each SmartRefreshLayout without its own footer gets one from this creator.
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    /**
     * 监听app切换到前台/后台，前台时初始化H5并检查更新
     */
    private static class ApplicationLifecycleObserver implements LifecycleObserver {
        /**
         * This is instance state of the single registered observer, so H5 initialization runs only
         * on the first foreground of the process.
         */
        private boolean isFirst = true;

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private void onAppForeground() {
            Log.w("app", "ApplicationObserver: app moved to foreground");
            // On a cold start this can be the splash screen; the same activity is passed to H5Util
            // and XUpdateManager.
            Activity activity = ActivityUtil.getInstance().currentActivity();
            if (isFirst) {
                isFirst = false;
                H5Util h5Util = new H5Util(activity);
                h5Util.initH5();
            }
            if (LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm")) {
                // On the splash screen the check is left to a stored flag; on any other screen the
                // flag is cleared and the update check runs now.
                if (activity instanceof SplashActivity) {
                    // The trailing true writes with commit instead of apply, so the value is on
                    // disk before the call returns.
                    SPUtils.getInstance().put("checkUpdate", true, true);
                } else {
                    SPUtils.getInstance().put("checkUpdate", false, true);
                    XUpdateManager.update(activity);
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private void onAppBackground() {
            Log.w("app", "ApplicationObserver: app moved to background");
        }
    }

    /**
     * 初始化H5桥接SDK的标题栏样式
     */
    private void initBSBridgeSDK(){
        // barColor holds a color resource ID, not a resolved color value, and the builder receives
        // that ID.
        int barColor = R.color.white;
        //app跟h5传递参数
        BSBridgeSDK.with(this)
                .setTitleBarColor(barColor)
                .setTitleBarHeight(50)
                //设置后退和关闭键的icon(显示图标大小固定，大于图标则自动裁剪，小于图标居中显示)
                .setBackButtonImageRes(R.drawable.bar_arrows_back_black)
                .setCloseButtonImageRes(R.drawable.bar_arrows_close_black)
                .setScreenPortraitEnable(true)
                //设置标题颜色和大小
                .setTitleColor(R.color.black)
                .setTitleSize(16)
                .build();
    }

}
