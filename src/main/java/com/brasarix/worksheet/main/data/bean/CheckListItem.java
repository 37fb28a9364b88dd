/*
 * One row of a checklist shown through data binding. Plain fields describe the item: position,
 * name, ids, value type, options, requirement text, required flag and the EngOpCKItems it came
 * from. Observable fields carry what the user enters and the row's UI state. Both constructors run
 * init, so the entered-value fields start filled rather than null.
 */
package com.brasarix.worksheet.main.data.bean;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.luck.picture.lib.entity.LocalMedia;
import com.brasarix.worksheet.main.ui.adapter.OnClickCollapseEvent;

import java.util.ArrayList;
import java.util.List;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class CheckListItem extends BaseBean {
    public String position;
    public String name;
    public String objId;
    public int valueType;
    public EngOpCKItems source;
    public List<String> optionNameList;
    public List<OptionItem> optionItems; //选项列表
    public String requirement;
    public boolean required;

    public ObservableBoolean existError = new ObservableBoolean(false); //字段上传失败
    public ObservableField<String> checkResult = new ObservableField<>();   //巡检/检查结果
    public ObservableField<String> remarks = new ObservableField<>();   //巡检/检查 备注
    public ObservableField<List<String>> photos = new ObservableField<>();
    public ObservableField<List<LocalMedia>> localMediaList = new ObservableField<>();  //存储从相册选的照片

    //点击事件监听
    public OnClickCollapseEvent onClickCollapseEvent;

    /**
     * Rows start expanded, not scanned and with no upload error; setting these observables updates
     * the views bound to them.
     */
    public ObservableBoolean isScanSuccess = new ObservableBoolean(false);   //是否扫描成功
    public ObservableBoolean isExpand = new ObservableBoolean(true);    //是否展开detail

    public CheckListItem() {
        init();
    }

    public CheckListItem(String name, String requirement) {
        this.name = name;
        this.requirement = requirement;
        init();
    }

    /**
     * Sets checkResult and remarks to "" and gives photos and localMediaList fresh ArrayLists, so
     * each item owns its own lists and callers can read or add to them without a null check.
     */
    private void init() {
        checkResult.set("");
        remarks.set("");
        photos.set(new ArrayList<>());
        localMediaList.set(new ArrayList<>());
    }

    //选项
    public static class OptionItem {
        public String name;
        public String value;
    }

}
