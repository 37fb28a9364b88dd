/*
 * Fetches three kinds of start page from WorkSheetRepository and publishes each on its own
 * LiveData. Each reply arrives as a raw JSON string, and toPage pulls its "data" object out into a
 * PageLauncherBean. loadFile downloads an image and records where it was saved in SPUtils. The
 * callbacks use setValue, so the repository must deliver them on the main thread.
 */
package com.brasarix.worksheet.main.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brasarix.worksheet.main.data.bean.PageLauncherBean;
import com.brasarix.worksheet.main.repository.WorkSheetRepository;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.ixlario.app.lib.common.data.response.CommonResponse;
import org.ixlario.app.lib.common.utils.JsonUtil;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.SPUtils;

/**
 * Start pages: the launch image (pageType 01), the guide pages (00) and the advertisement (02),
 * each posted as a PageLauncherBean taken from the reply's data.
 */
public class SplashVM extends ViewModel {
    public final MutableLiveData<PageLauncherBean> pageLauncher = new MutableLiveData<>();
    public final MutableLiveData<PageLauncherBean> pageWelcome = new MutableLiveData<>();
    public final MutableLiveData<PageLauncherBean> pageAdvertise = new MutableLiveData<>();

    public void loadLauncher() {
        WorkSheetRepository.getInstance().loadLauncher(new CommonResponse.Result<String>() {
            @Override
            public void onResult(String data) {
                pageLauncher.setValue(toPage(data));
            }

            @Override
            public void onError(int code, String errMsg) {
                // The cached launch image stays.
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
            }
        });
    }

    public void loadWelcome() {
        WorkSheetRepository.getInstance().loadWelcome(new CommonResponse.Result<String>() {
            @Override
            public void onResult(String data) {
                pageWelcome.setValue(toPage(data));
            }

            @Override
            public void onError(int code, String errMsg) {
                // No guide pages: the splash goes on to login.
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
                // An empty bean is set so that observers of pageWelcome still get a value when the
                // request fails.
                pageWelcome.setValue(new PageLauncherBean());
            }
        });
    }

    public void loadAdvertise() {
        WorkSheetRepository.getInstance().loadAdvertise(new CommonResponse.Result<String>() {
            @Override
            public void onResult(String data) {
                pageAdvertise.setValue(toPage(data));
            }

            // On failure nothing is set, so pageAdvertise keeps whatever value it had.
            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
            }
        });
    }

    /**
     * Downloads the launch image; the next start paints it from "launcherPagePath".
     */
    public void loadFile(String url, String path, String fileName) {
        WorkSheetRepository.getInstance().loadFile(url, path, fileName, new CommonResponse.Result<String>() {
            @Override
            public void onResult(String filePath) {
                // Stores the saved file's path as reported by the repository, replacing any
                // earlier one.
                SPUtils.getInstance().put("launcherPagePath", filePath);
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
            }
        });
    }

    // the reply is the raw envelope; a missing page gives an empty bean
    private static PageLauncherBean toPage(String body) {
        // A body that is not a JSON object makes getAsJsonObject throw, and malformed JSON makes
        // the parse throw; neither exception is caught here.
        JsonElement data = JsonParser.parseString(body).getAsJsonObject().get("data");
        // Covers a missing key as well as "data": null, an array or a plain value. Example:
        // {"data":null} gives an empty bean, while {"data":{...}} is re-serialised and mapped by
        // JsonUtil.
        if (data == null || !data.isJsonObject()) {
            return new PageLauncherBean();
        }
        return (PageLauncherBean) JsonUtil.stringToObject(data.toString(), PageLauncherBean.class);
    }
}
