// Stand-in for AutoSizeConfig of AndroidAutoSize (me.jessyan.autosize): rewrites the DisplayMetrics of every
// Activity (and, when asked, every Fragment) so that the design width in dp fills the screen width.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeLog;

/**
 * Each page is adapted with the one design width here. AndroidAutoSize lets an Activity or
 * Fragment that implements its CustomAdapt interface give its own size, and it leaves pages that
 * implement CancelAdapt unadapted.
 */
public final class AutoSizeConfig {

    // Used when the manifest gives no design_width_in_dp / design_height_in_dp.
    private static final int DEFAULT_DESIGN_WIDTH_IN_DP = 360;
    private static final int DEFAULT_DESIGN_HEIGHT_IN_DP = 640;

    private static volatile AutoSizeConfig sInstance;

    private Application mApplication;
    private int mDesignWidthInDp = DEFAULT_DESIGN_WIDTH_IN_DP;
    private int mDesignHeightInDp = DEFAULT_DESIGN_HEIGHT_IN_DP;
    private float mInitDensity;
    /**
     * Taken once in init and never refreshed in this stub. The library updates it when the
     * configuration changes, so it follows a new system font scale and this stub does not.
     */
    private float mInitScaledDensity;
    private boolean isLog;
    /**
     * False by default in this stub, so the width leaves out the system bars unless this is set.
     * AndroidAutoSize defaults to true and measures the whole device screen.
     */
    private boolean isUseDeviceSize;
    private boolean isExcludeFontScale;
    private boolean isCustomFragment;
    private onAdaptListener mOnAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    void init(Context context) {
        if (mApplication != null) {
            return;
        }
        mApplication = (Application) context.getApplicationContext();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        mInitDensity = metrics.density;
        mInitScaledDensity = metrics.scaledDensity;
        readDesignSize();
        mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Fragments are adapted once setCustomFragment(true) is in force, which may be set later.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                              @Nullable Bundle savedInstanceState) {
                                    if (isCustomFragment) {
                                        autoConvertDensity(f, activity);
                                    }
                                }
                            }, true);
                }
                autoConvertDensity(activity, activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                autoConvertDensity(activity, activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
        AutoSizeLog.d(String.format(Locale.ENGLISH, "designWidthInDp = %d, designHeightInDp = %d",
                mDesignWidthInDp, mDesignHeightInDp));
    }

    // The design size comes from the manifest's meta-data, as in the library.
    private void readDesignSize() {
        try {
            ApplicationInfo info = mApplication.getPackageManager()
                    .getApplicationInfo(mApplication.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                mDesignWidthInDp = info.metaData.getInt("design_width_in_dp", DEFAULT_DESIGN_WIDTH_IN_DP);
                mDesignHeightInDp = info.metaData.getInt("design_height_in_dp", DEFAULT_DESIGN_HEIGHT_IN_DP);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AutoSizeLog.d(e.getMessage());
        }
    }

    private void autoConvertDensity(Object target, Activity activity) {
        if (mOnAdaptListener != null) {
            mOnAdaptListener.onAdaptBefore(target, activity);
        }
        int screenWidth = getScreenWidth(activity);
        float density = screenWidth * 1.0f / mDesignWidthInDp;
        float scaledDensity = isExcludeFontScale ? density : density * (mInitScaledDensity / mInitDensity);
        int densityDpi = (int) (density * 160);
        setDensity(activity.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
        setDensity(mApplication.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s adapted: density = %f, densityDpi = %d, scaledDensity = %f",
                target.getClass().getName(), density, densityDpi, scaledDensity));
        if (mOnAdaptListener != null) {
            mOnAdaptListener.onAdaptAfter(target, activity);
        }
    }

    // Without the device size the screen is measured without the system bars.
    private int getScreenWidth(Activity activity) {
        if (isUseDeviceSize) {
            DisplayMetrics real = new DisplayMetrics();
            ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(real);
            return real.widthPixels;
        }
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    private static void setDensity(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }

    public boolean isLog() {
        return isLog;
    }

    public AutoSizeConfig setLog(boolean log) {
        isLog = log;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        isUseDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        isExcludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        mOnAdaptListener = onAdaptListener;
        return this;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        isCustomFragment = customFragment;
        return this;
    }
}
