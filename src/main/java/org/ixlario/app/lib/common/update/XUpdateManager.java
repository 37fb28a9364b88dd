/*
 * Each call to update makes one check: it reads the installed versionCode, sends it with the
 * package name through XHttpUpdateHttpService, and parses the reply's data into VersionInfo. The
 * prompt appears only for a strictly higher versionCode and only while the activity is alive. The
 * prompt's update button starts download into the app's cache and drives the progress bar from the
 * download callbacks. On success the file goes to the package installer through a FileProvider
 * uri. init stores the Application used for download and install; without it the activity's
 * application context is used.
 */
package org.ixlario.app.lib.common.update;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.ixlario.app.lib.common.databinding.XupdateLayoutUpdatePrompterBinding;
import org.ixlario.app.lib.common.global.WSAPI;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.ToastUtils;

/**
 * 版本更新: asks the server for the newest version of this app
 * (GET BASE_HOST2 + API_GET_NEW_APP_VERSION with versionCode and appKey = package name) and, when
 * it offers a higher versionCode than the installed one, shows the update prompt. Updating
 * downloads the package and opens the installer.
 */
public class XUpdateManager {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void update(Activity activity) {
        if (activity == null) {
            return;
        }
        // -1 when the package info cannot be found, so then any server versionCode of 0 or more
        // counts as newer.
        int versionCode = getVersionCode(activity);
        Map<String, Object> params = new HashMap<>();
        params.put("versionCode", versionCode);
        params.put("appKey", activity.getPackageName());
        new XHttpUpdateHttpService(WSAPI.BASE_HOST2).asyncGet(WSAPI.API_GET_NEW_APP_VERSION, params,
                new IUpdateHttpService.Callback() {
                    @Override
                    public void onSuccess(String result) {
                        VersionInfo info = parse(result);
                        // Nothing is shown when the server knows no newer version.
                        if (info == null || info.versionCode <= versionCode) {
                            return;
                        }
                        // The reply comes back on the main thread some time later, and a Dialog
                        // cannot be shown for a finishing or destroyed activity.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        showPrompt(activity, info);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.e("检查更新失败：" + throwable.getMessage());
                    }
                });
    }

    // The "data" of the reply envelope; null when the server sends none.
    private static VersionInfo parse(String result) {
        try {
            // This throws for text that is not JSON or a root that is not an object; the catch
            // turns that, and any Gson type mismatch, into null, which update treats as no update.
            JsonObject root = JsonParser.parseString(result).getAsJsonObject();
            JsonElement data = root.get("data");
            if (data == null || !data.isJsonObject()) {
                return null;
            }
            // Fields are filled by name, and missing ones keep their Java defaults, so data
            // without versionCode gives 0 and the versionCode test drops it.
            return new Gson().fromJson(data, VersionInfo.class);
        } catch (Exception e) {
            LogUtil.e("版本信息解析失败：" + e.getMessage());
            return null;
        }
    }

    private static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    private static void showPrompt(Activity activity, VersionInfo info) {
        Dialog dialog = new Dialog(activity);
        // requestWindowFeature has to come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        XupdateLayoutUpdatePrompterBinding binding =
                XupdateLayoutUpdatePrompterBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // The transparent window background lets only the layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        binding.tvTitle.setText("是否升级到" + info.versionName + "版本？");
        String content = info.updateContent == null ? "" : info.updateContent;
        // apkSize 0 or less shows no size line.
        if (info.apkSize > 0) {
            content = "新版本大小：" + formatSize(info.apkSize) + "\n\n" + content;
        }
        binding.tvUpdateInfo.setText(content);
        binding.npbProgress.setVisibility(View.GONE);
        binding.btnBackgroundUpdate.setVisibility(View.GONE);
        // A forced update can't be put off.
        if (info.forceUpdate) {
            binding.tvIgnore.setVisibility(View.GONE);
            binding.llClose.setVisibility(View.GONE);
        }
        // A forced prompt cannot be closed with back, and no prompt closes on a touch outside it.
        dialog.setCancelable(!info.forceUpdate);
        dialog.setCanceledOnTouchOutside(false);

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.tvIgnore.setOnClickListener(v -> dialog.dismiss());
        binding.btnUpdate.setOnClickListener(v -> {
            // Hiding the update and ignore buttons keeps the download from being started twice
            // from this prompt; background update is offered only when the update is not forced.
            binding.btnUpdate.setVisibility(View.GONE);
            binding.tvIgnore.setVisibility(View.GONE);
            binding.npbProgress.setVisibility(View.VISIBLE);
            binding.npbProgress.setProgress(0);
            if (!info.forceUpdate) {
                binding.btnBackgroundUpdate.setVisibility(View.VISIBLE);
            }
            download(activity, info, binding, dialog);
        });
        // The download goes on without the prompt.
        binding.btnBackgroundUpdate.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static void download(Activity activity, VersionInfo info,
            XupdateLayoutUpdatePrompterBinding binding, Dialog dialog) {
        // The application context is used for the file paths, the toast and the installer.
        Context context = sApplication != null ? sApplication : activity.getApplicationContext();
        String dir = context.getCacheDir().getPath() + "/apk";
        // The name depends only on the package and versionName, so downloading the same version
        // again replaces the same file.
        String fileName = context.getPackageName() + "_" + info.versionName + ".apk";
        new XHttpUpdateHttpService(WSAPI.BASE_HOST2).download(info.downloadUrl, dir, fileName,
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // Turns the 0 to 1 fraction into whole percent: 0.456 becomes 46.
                        binding.npbProgress.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A forced prompt stays open after the download, with its close and ignore
                        // controls still hidden.
                        if (!info.forceUpdate) {
                            dialog.dismiss();
                        }
                        installApk(context, file);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dialog.dismiss();
                        ToastUtils.toastShort(context, "下载失败：" + throwable.getMessage());
                    }
                });
    }

    private static void installApk(Context context, File file) {
        // getUriForFile throws IllegalArgumentException when no path configured for that authority
        // covers the file.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a context that is not an activity, and the
        // read grant lets the installer open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    // apkSize is in KB.
    private static String formatSize(long kb) {
        if (kb >= 1024) {
            // Example: 1536 gives "1.5M" and 512 gives "512K"; the decimal separator follows the
            // default locale.
            return String.format(Locale.getDefault(), "%.1fM", kb / 1024f);
        }
        return kb + "K";
    }

    /**
     * The part of the queryVersion reply's "data" that the prompt uses.
     */
    private static class VersionInfo {
        /**
         * Gson fills these from the fields of the same name in the reply's data.
         */
        int versionCode;
        String versionName;
        boolean forceUpdate;
        String updateContent;
        String downloadUrl;
        long apkSize;
    }
}
