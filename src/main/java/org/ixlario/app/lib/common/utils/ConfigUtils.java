/*
 * Keeps the popup configuration as JSON in SPUtils and picks at most one popup item to show.
 * getPopupsBean returns the first first-launch item on the very first call, and afterwards the
 * first daily item unless a display was already recorded today for the current user; setPopupTime
 * records that display, and getPopupsBean reads it but never writes it.
 */
package org.ixlario.app.lib.common.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

import org.ixlario.app.lib.common.data.bean.PopupsBean;
import org.ixlario.app.library.base.utils.DateTimeUtils;

public class ConfigUtils {

    //存储弹窗配置信息
    private final static String POPUP_CONFIG = "popup_config";

    //存储弹窗时间
    private final static String POPUP_TIME = "popup_time";

    public static void setPopupConfig(PopupsBean popupConfig) {
        SPUtils.getInstance().put(POPUP_CONFIG, JsonUtil.objectToString(popupConfig), true);
    }

    public static PopupsBean getPopupConfig() {
        String popupConfigStr = SPUtils.getInstance().getString(POPUP_CONFIG);

        if (!TextUtils.isEmpty(popupConfigStr)) {
            PopupsBean response = (PopupsBean) JsonUtil.stringToObject(popupConfigStr, PopupsBean.class);
            if (response != null) {
                return response;
            }
        }
        return null;
    }

    public static void setPopupTime() {
        //存储当前弹窗展示的时间
        SPUtils.getInstance().put(POPUP_TIME + "_" + CommonUtils.getUserInfo().userId, TimeUtils.getNowMills(), true);
    }

    public static long getPopupTime() {
        //获取上次弹窗展示的时间
        return SPUtils.getInstance().getLong(POPUP_TIME + "_" + CommonUtils.getUserInfo().userId, 0);
    }

    public static PopupsBean.PopupsBeanItem getPopupsBean() {

        PopupsBean popupConfig = getPopupConfig();
        if (popupConfig == null)
            return null;

        if (SPUtils.getInstance().getBoolean("isFirstLaunch", true)) {
            // The flag is cleared before the list is checked, so a first launch with an empty
            // first-launch list returns null and the next call takes the daily path.
            SPUtils.getInstance().put("isFirstLaunch", false, true);
            //从未使用过,展示
            if (!ObjectUtils.isEmpty(popupConfig.getPopupListOne())) {
                return popupConfig.getPopupListOne().get(0);
            }
        } else {
            //已经使用过app
            long popupTime = getPopupTime();
            // 0 is the default when no display was recorded for this user, which goes straight to
            // the daily list.
            if (popupTime != 0) {
                String nowDay = DateTimeUtils.dateToString(new Date(), DateTimeUtils.EnumDateFmt.yyyyMMdd);
                String lastDay = DateTimeUtils.dateToString(new Date(popupTime), DateTimeUtils.EnumDateFmt.yyyyMMdd);

                // Comparing day strings ignores the hour, so any earlier display on the same
                // calendar day suppresses the popup.
                if (nowDay.equals(lastDay))
                    return null;

            }

            if (!ObjectUtils.isEmpty(popupConfig.getPopupListEvertDay())) {
                return popupConfig.getPopupListEvertDay().get(0);
            }
        }


        return null;
    }
}
