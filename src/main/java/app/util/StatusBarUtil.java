/*
 * Changes an Activity's status bar: setColor paints its background, and the two modes switch the
 * icons by setting or clearing one system UI flag while keeping the others.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * 状态栏颜色和图标模式
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        // The window has to draw system bar backgrounds and drop translucent status, or
        // setStatusBarColor has no visible effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(color);
    }

    // 白色模式——图标黑色
    public static void setLightMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // OR keeps every other visibility flag, and the AND with the complement in setDarkMode
        // clears only this one.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // 黑色模式——图标白色
    public static void setDarkMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
