/*
 * Static helpers for the rest of the app: reading the signed-in user and tokens from
 * LocalPrefUtils, building request URLs against WSAPI.BASE_HOST2, formatting numbers and date
 * strings, persisting server info as Gson JSON, picking a greeting by hour and reading BuildConfig
 * fields by reflection. No state is held here; values shared between methods live in preferences
 * under fixed keys such as "user_info" and "user_login_token".
 */
package org.ixlario.app.lib.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.ixlario.app.lib.common.data.bean.ServerInfo;
import org.ixlario.app.lib.common.data.bean.UserInfo;
import org.ixlario.app.lib.common.global.WSAPI;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LocalPrefUtils;

public class CommonUtils {

    /**
     * True only when a non-empty auth code is stored and its enable flag is also set.
     */
    public static boolean isDDAuthLoginOK() {
        String authCode = LocalPrefUtils.getInstance().getMMString("launch_dd_auth_code");
        boolean authCodeEnable = LocalPrefUtils.getInstance().getBool("launch_dd_auth_enable");
        return (!TextUtils.isEmpty(authCode) && authCodeEnable);
    }

    /**
     * Never returns null: with no stored "user_info" a fresh UserInfo is returned, so callers can
     * read its fields without a check.
     */
    public static UserInfo getUserInfo() {
        UserInfo userInfoData = LocalPrefUtils.getInstance().getParcelable("user_info", UserInfo.class);
        if (userInfoData == null) {
            userInfoData = new UserInfo();
        }
        return userInfoData;
    }

    public static String getUserToken() {
        String token = LocalPrefUtils.getInstance().getMMString("user_login_token");
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        return token;
    }

    /**
     * Reads the same "user_info" entry as getUserInfo, returning "" when the user, its accessData
     * or the token is missing.
     */
    public static String getAccessDataToken() {
        UserInfo user = LocalPrefUtils.getInstance().getParcelable("user_info", UserInfo.class);
        if (user != null && user.accessData != null) {
            if (!TextUtils.isEmpty(user.accessData.token)) {
                return user.accessData.token;
            }
        }
        return "";
    }

    public static String getAuthorization() {
        return "Bearer " + getUserToken();
    }

    /**
     * Removes only the login token; the stored user_info and its accessData token remain.
     */
    public static void clearToken() {
        LocalPrefUtils.getInstance().removeMMKEY("user_login_token");
    }

    /**
     * Example: "/api/list" with "?a=1" drops the leading "?", adds "?" because the base has none,
     * and, since the base is not absolute, yields BASE_HOST2 + "/api/list?a=1".
     */
    public static String getCommonUrl(String urlBase, String strParam) {
        if (strParam.startsWith("?") || strParam.startsWith("&")) {
            strParam = strParam.substring(1, strParam.length());
        }
        String urlFragment = (urlBase.contains("?")) ? ("&" + strParam) : ("?" + strParam);
        if (urlBase.startsWith("http") || urlBase.startsWith("file:///")) {
            return urlBase + urlFragment;
        } else {
            String urlBase2 = WSAPI.BASE_HOST2 + (urlBase.startsWith("/") ? "" : "/") + urlBase;
            return urlBase2 + urlFragment;
        }
    }

    /**
     * Joins entries as "k=v" pairs separated by "&" in the map's key iteration order; a null or
     * empty map passes an empty string on.
     */
    public static String getCommonUrl(String urlBase, Map<String, String> urlParams) {
        String strParams = "";
        if (urlParams != null && !urlParams.isEmpty()) {
            for (String strKey : urlParams.keySet()) {
                if (strParams.length() > 0) {
                    strParams += "&";
                }
                strParams += strKey + "=" + urlParams.get(strKey);
            }
        }
        return getCommonUrl(urlBase, strParams);
    }

    /**
     * 千分位格式化,1234567--1,234,567
     */
    public static String addComma(int money) {
        DecimalFormat formater = new DecimalFormat();
        formater.applyPattern("#,###");
        // Negative amounts keep their sign, so -1234 becomes "-1,234".
        return formater.format(Double.parseDouble(money + ""));
    }

    public static String formateDateString(String dateString) {
        String newDateString;
        try {
            // Only midnight values containing " 0:00:00" are cut to the date part; other values,
            // null, and unparsable input come back unchanged.
            if (dateString != null && dateString.contains(" 0:00:00")) {
                Date date = DateTimeUtils.stringToDate(dateString, DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
                newDateString = DateTimeUtils.dateToString(date, DateTimeUtils.EnumDateFmt.yyyyMMdd);
            } else {
                newDateString = dateString;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            newDateString = dateString;
        }
        return newDateString;
    }

    /**
     * Parses and re-formats with the same pattern to normalise the text; unlike formateDateString,
     * a parse failure yields "" rather than the input.
     */
    public static String formateDateTimeString(String dateString) {
        String newDateString;
        try {
            Date date = DateTimeUtils.stringToDate(dateString, DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
            newDateString = DateTimeUtils.dateToString(date, DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
        } catch (ParseException e) {
            e.printStackTrace();
            newDateString = "";
        }
        return newDateString;
    }

    public static String getNowTime() {
        String newDateString = DateTimeUtils.dateToString(new Date(), DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
        return newDateString;
    }


    /**
     * List 去重
     *
     * @param list 要去重的list集合
     * @return 去重后的list
     */
    public static List removeDuplicateWithOrder(List list) {
        // HashSet.add returns false for an element already seen, so the first occurrence wins and
        // order is kept: [a, b, a, c] becomes [a, b, c].
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        return newList;
    }

    public static void saveServerInfo(ServerInfo serverInfo) {
        SPStaticUtils.put("key_server_info", new Gson().toJson(serverInfo));
    }

    public static ServerInfo getSavedServerInfo() {
        String serverInfoStr = SPStaticUtils.getString("key_server_info");
        // Yields null when nothing was saved, since Gson returns null for empty or null input.
        return new Gson().fromJson(serverInfoStr, ServerInfo.class);
    }

    public static String getWelcomeByTime() {
        // Whole hours since local midnight: at 14:30 this is 14, the afternoon branch; before
        // 07:00 no range matches and the generic greeting is returned.
        long hourOfDay = TimeUtils.getTimeSpan(new Date(), CommonUtils.getWeeOfToday(), TimeConstants.HOUR);
        if (hourOfDay >= 7 && hourOfDay < 12) {
            return "上午好";
        } else if (hourOfDay >= 12 && hourOfDay < 18) {
            return "下午好";
        } else if (hourOfDay >= 18 && hourOfDay < 24) {
            return "晚上好";
        } else {
            return "您好";
        }
    }

    public static Date getWeeOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * 生成UUID
     */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            // Any failure, such as a missing BuildConfig class or field, is printed and turns into
            // null.
            Class<?> clazz = Class.forName(context.getPackageName() + ".BuildConfig");
            Field field = clazz.getField(fieldName);
            return field.get(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
