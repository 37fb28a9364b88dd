package com.lorderen.jsbridge;

/**
 * 网页参数: the Bundle key of the page URL and the title-bar settings BSBridgeSDK stores
 * (0 / false means BSH5Activity's default).
 */
public class H5Param {
    public static final String URL = "url";

    public static int titleBarColor;
    public static int titleBarHeight;
    public static int titleColor;
    public static int titleSize;
    public static int backButtonImageRes;
    public static int closeButtonImageRes;
    public static boolean screenPortraitEnable;
}
