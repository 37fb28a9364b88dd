package org.ixlario.app.library.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts may be asked for from any thread; they are always shown on the main thread. Without a
 * context the application is used.
 */
public class ToastUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void toastShort(String msg) {
        show(Utils.getApp(), msg, Toast.LENGTH_SHORT);
    }

    public static void toastShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void toastLong(String msg) {
        show(Utils.getApp(), msg, Toast.LENGTH_LONG);
    }

    public static void toastLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        // The application context outlives the page that asked for the toast.
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, duration).show();
        } else {
            sHandler.post(() -> Toast.makeText(appContext, msg, duration).show());
        }
    }
}
