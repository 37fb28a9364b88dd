/*
 * Row data for the equipment selection list: name, code and model come from the constructor, and a
 * position and click listener are assigned later through the public fields.
 */
package com.brasarix.worksheet.main.data.bean;

import com.brasarix.worksheet.main.ui.adapter.OnClickCollapseEvent;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 设备-巡检工单，选择设备列表item
 */
public class EquipmentListItem extends BaseBean {

    /**
     * Not set by the constructor, so position stays null until a caller assigns it.
     */
    public String position;
    public String equipmentName;
    public String equipmentCode;
    public String equipmentModel;   //设备型号

    //点击事件监听
    public OnClickCollapseEvent onClickCollapseEvent;

    public EquipmentListItem(String equipmentName, String equipmentCode, String equipmentModel) {
        this.equipmentName = equipmentName;
        this.equipmentCode = equipmentCode;
        this.equipmentModel = equipmentModel;
    }
}
