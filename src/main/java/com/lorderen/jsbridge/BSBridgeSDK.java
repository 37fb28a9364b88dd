/*
 * Provides one global entry point for opening web pages in BSH5Activity. with stores the
 * Application in a static field and returns a Builder, whose build copies the title-bar settings
 * into H5Param's static fields and returns the singleton. openPage then starts BSH5Activity with
 * the page URL. with must run before openPage, because openPage builds its Intent from the stored
 * Application.
 */
package com.lorderen.jsbridge;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.lorderen.jsbridge.activity.BSH5Activity;

/**
 * 桥接SDK入口: keeps the Application and the title-bar settings of BSH5Activity.
 */
public class BSBridgeSDK {
    private static BSBridgeSDK instance;
    private static Application application;

    public static BSBridgeSDK getInstance() {
        if (instance == null) {
            instance = new BSBridgeSDK();
        }
        return instance;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Each call replaces the stored Application and starts a fresh Builder with every setting at
     * zero or false.
     */
    public static Builder with(Application app) {
        application = app;
        return new Builder();
    }

    /**
     * 打开新页面
     */
    public void openPage(String url) {
        Intent intent = new Intent(application, BSH5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString(H5Param.URL, url);
        intent.putExtras(bundle);
        // An Application context has no task of its own, so Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    public static class Builder {
        private int titleBarColor;
        private int titleBarHeight;
        private int titleColor;
        private int titleSize;
        private int backButtonImageRes;
        private int closeButtonImageRes;
        private boolean screenPortraitEnable;

        // 标题栏颜色 (color resource id)
        public Builder setTitleBarColor(int titleBarColor) {
            this.titleBarColor = titleBarColor;
            return this;
        }

        // 标题栏高度 (dp)
        public Builder setTitleBarHeight(int titleBarHeight) {
            this.titleBarHeight = titleBarHeight;
            return this;
        }

        public Builder setBackButtonImageRes(int backButtonImageRes) {
            this.backButtonImageRes = backButtonImageRes;
            return this;
        }

        public Builder setCloseButtonImageRes(int closeButtonImageRes) {
            this.closeButtonImageRes = closeButtonImageRes;
            return this;
        }

        public Builder setScreenPortraitEnable(boolean screenPortraitEnable) {
            this.screenPortraitEnable = screenPortraitEnable;
            return this;
        }

        // 标题颜色 (color resource id)
        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        // 标题大小 (sp)
        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        /**
         * Every field is written, so a setting left unset on this Builder resets the H5Param value
         * to 0 or false, even if an earlier build set it.
         */
        public BSBridgeSDK build() {
            H5Param.titleBarColor = titleBarColor;
            H5Param.titleBarHeight = titleBarHeight;
            H5Param.titleColor = titleColor;
            H5Param.titleSize = titleSize;
            H5Param.backButtonImageRes = backButtonImageRes;
            H5Param.closeButtonImageRes = closeButtonImageRes;
            H5Param.screenPortraitEnable = screenPortraitEnable;
            return getInstance();
        }
    }
}
