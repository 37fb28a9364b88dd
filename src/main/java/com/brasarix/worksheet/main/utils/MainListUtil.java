package com.brasarix.worksheet.main.utils;

import android.text.TextUtils;

import com.brasarix.worksheet.main.data.bean.WorkSheetBean;

import dev.utils.common.CloneUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MainListUtil {

    /**
     * @param differentData 用于比对的数据
     * @param sourceData    当前List的原始数据
     * @return sourceData中objectId不在differentData里的数据，任一列表为空时返回null
     */
    public static List<WorkSheetBean> getDeleteLocalIds(List<WorkSheetBean> differentData, List<WorkSheetBean> sourceData) {

        // Returns null rather than an empty list when either input is null or empty, so callers
        // must check for null.
        if (sourceData == null || sourceData.size() == 0 || differentData == null || differentData.size() == 0) {
            return null;
        }

        List<WorkSheetBean> stillOnServer = new ArrayList<>();
        List<WorkSheetBean> toDelete = new ArrayList<>();
        //深拷贝源数据到临时列表
        CloneUtils.deepClone(toDelete, sourceData);

        // An item matching several entries is added to stillOnServer more than once; removeAll
        // still removes it once.
        for (int i = 0; i < toDelete.size(); i++) {
            for (int j = 0; j < differentData.size(); j++) {
                // TextUtils.equals treats two null objectIds as equal.
                if (TextUtils.equals(toDelete.get(i).getObjectId(), differentData.get(j).getObjectId())) {
                    stillOnServer.add(toDelete.get(i));
                }
            }
        }
        // stillOnServer holds elements of toDelete itself, so removeAll finds them.
        toDelete.removeAll(stillOnServer);
        return toDelete;
    }

    /**
     * @param newList 新的列表数据
     * @param oldList 老的列表数据
     * @return newList中objectId在oldList里不存在的数据
     */
    public static List<WorkSheetBean> getNotExistLocalIds(List<WorkSheetBean> newList, List<WorkSheetBean> oldList) {

        // Both lists must be non-null, or size() throws.
        List<WorkSheetBean> alreadyLocal = new ArrayList<>();

        for (int i = 0; i < newList.size(); i++) {
            for (int j = 0; j < oldList.size(); j++) {
                if (TextUtils.equals(newList.get(i).getObjectId(), oldList.get(j).getObjectId())) {
                    alreadyLocal.add(newList.get(i));
                }
            }
        }

        List<WorkSheetBean> insert = new ArrayList<>();
        CloneUtils.deepClone(insert, newList);
        // insert holds clones, so removeAll matches them to alreadyLocal through
        // WorkSheetBean.equals and not by object identity.
        insert.removeAll(alreadyLocal);

        return insert;
    }

    /**
     * Changes the given list in place, which must be modifiable. Order is lost, and duplicates
     * follow equals/hashCode.
     */
    public static List removeDuplicate(List list) {
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }
}
