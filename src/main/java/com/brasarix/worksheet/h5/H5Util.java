/*
 * Tracks which bundled H5 version the app last saw and clears the WebView cache when that version
 * changes. The stored version lives in SPUtils under a key built from the fixed product id. The
 * bundled version comes from the h5_json.json asset, and initH5 compares the two and saves the
 * bundled one.
 */
package com.brasarix.worksheet.h5;

import android.content.Context;

import com.lorderen.jsbridge.BSWebView;

import org.ixlario.app.library.base.utils.FileUtils;
import org.ixlario.app.library.base.utils.SPUtils;
import org.ixlario.app.library.base.utils.StringUtils;
import org.json.JSONObject;

public class H5Util {

    private Context mContext;

    /**
     * 构造函数
     */
    public H5Util(Context context) {
        this.mContext = context;
    }

    /**
     * 设置H5更新版本号
     */
    public void setH5Version(String version) {
        SPUtils.getInstance().put("h5Version_" + getH5AppId(), version);
    }

    /**
     * 获取H5更新版本号
     */
    public String getH5Version() {
        return SPUtils.getInstance().getString("h5Version_" + getH5AppId(), "");
    }

    /**
     * 读取assets中h5_json.json里对应产品的H5版本信息
     */
    public VersionInfo getH5Info(String id) {
        // Returns an empty VersionInfo when the asset is missing or unparsable or lacks the entry;
        // the expected shape is {"data": {"<id>": {"version": ...}}}.
        VersionInfo info = new VersionInfo();
        try {
            getH5AppId();
            String json = new String(FileUtils.readInputStream(mContext.getAssets().open("h5_json.json")));
            if (!StringUtils.isEmpty(json)) {
                JSONObject jSONObjectData = new JSONObject(json).optJSONObject("data");
                JSONObject h5json = jSONObjectData == null ? null : jSONObjectData.optJSONObject(id);
                if (h5json != null) {
                    info.setVersionName(h5json.optString("version"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 初始化H5版本号，版本更新时清除WebView缓存
     */

    public void initH5() {
        String preVersion = getH5Version();
        VersionInfo versionInfo = getH5Info(getH5AppId());

        // On the first run the bundled version is saved, and the cache is cleared only when the
        // bundled name equals this one fixed value.
        if (StringUtils.isEmpty(preVersion)) {
            setH5Version(versionInfo.getVersionName());
            if ("2023030314300001".equals(versionInfo.getVersionName())) {
                BSWebView webView = new BSWebView(mContext);
                webView.clearCache(true);
            }
        } else if (versionInfo != null && preVersion.compareTo(versionInfo.getVersionName()) < 0) {
            setH5Version(versionInfo.getVersionName());
            BSWebView webView = new BSWebView(mContext);
            webView.clearCache(true);
        }
    }

    /**
     * 产品标识
     */
    public String getH5AppId() {
        // This constant keys both the preference entry and the lookup inside the asset's data
        // object.
        return "Pro";
    }
}
