/*
 * Persists lists of check items, picked photos and scanned work sheets as JSON strings in a
 * key-value preference store through Gson, and reads them back. Each saver ignores a null list and
 * overwrites its key. Each reader returns a new empty list when the key holds nothing or only
 * whitespace. Scanned work sheets are read from the fixed key "key_scan_list", so saveScanedList
 * must be given that key for getScanedList and deleteScanedWorkSheet to see the data.
 */
package com.brasarix.worksheet.main.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.brasarix.worksheet.main.data.bean.CheckListItem;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.ixlario.app.library.base.utils.LogUtil;

/**
 * 主模块存储的磁盘数据工具类封装
 *
 */
public class MainLocalUtils {
    /**
     * save check list
     */
    public static void saveCheckList(String key, List<CheckListItem> list) {
        // A null list leaves the earlier stored value untouched, while an empty list is saved as
        // "[]" and replaces it.
        if (list == null) {
            return;
        }
        String json = new Gson().toJson(list);
        LocalPrefUtils.getInstance().saveString(key, json);
    }

    /**
     * get check list
     */
    public static List<CheckListItem> getCheckList(String key) {
        List<CheckListItem> list = new ArrayList<>();
        String json = LocalPrefUtils.getInstance().getString(key);
        if (json == null || "".equals(json.trim())) {
            return list;
        }

        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds CheckListItem objects rather than maps.
        List<CheckListItem> entities = new Gson().fromJson(json, new TypeToken<List<CheckListItem>>() {}.getType());
        // Each parsed item is logged before the parsed list, not the empty one made above, is
        // returned.
        for (CheckListItem item : entities) {
            LogUtil.i(item.toString());

        }
        return entities;
    }

    /**
     * save photos
     */
    public static void saveLocalePhotos(String key, List<LocalMedia> list) {
        if (list == null) {
            return;
        }
        String json = new Gson().toJson(list);
        LocalPrefUtils.getInstance().saveString(key, json);
    }

    /**
     * get photos
     */
    public static List<LocalMedia> getLocalePhotos(String key) {
        List<LocalMedia> list = new ArrayList<>();
        String json = LocalPrefUtils.getInstance().getString(key);
        if (json == null || "".equals(json.trim())) {
            return list;
        }

        // Same TypeToken pattern as the check list, yielding LocalMedia objects.
        List<LocalMedia> entities = new Gson().fromJson(json, new TypeToken<List<LocalMedia>>() {}.getType());
        return entities;
    }


    /**
     * 存储已扫描的工单
     *
     * @param key        存储使用的key
     * @param scanedList 已扫描的工单
     */
    public static void saveScanedList(String key, List<WorkSheetDetail> scanedList) {
        if (scanedList == null) {
            return;
        }
        String json = new Gson().toJson(scanedList);
        LocalPrefUtils.getInstance().saveString(key, json);
    }

    /**
     * 获取本地保存的扫描工单
     */
    public static List<WorkSheetDetail> getScanedList() {
        List<WorkSheetDetail> list = new ArrayList<>();

        // Data saved by saveScanedList under any other key is not read here.
        String json = LocalPrefUtils.getInstance().getString("key_scan_list");

        if (json == null || "".equals(json.trim())) {
            return list;
        }

        list = new Gson().fromJson(json, new TypeToken<List<WorkSheetDetail>>() {
        }.getType());

        return list;
    }

    /**
     * 删除扫描的工单
     */
    public static void deleteScanedWorkSheet(String id) {
        // Reads, filters and rewrites the whole list. Every entry whose objectId equals id is
        // removed, not just the first. id must not be null. The list is saved back even when
        // nothing matched.
        List<WorkSheetDetail> list = getScanedList();
        Iterator<WorkSheetDetail> iterator = list.iterator();
        while (iterator.hasNext()) {
            WorkSheetDetail bean = iterator.next();
            if (id.equals(bean.getObjectId())) {
                iterator.remove();
            }
        }
        saveScanedList("key_scan_list", list);
    }

}
