/*
 * Holds one check item of a branch work order as plain fields: what is checked and how, the
 * entered result, whether it was abnormal, and the limits, unit and flags that govern the entry.
 * Every accessor reads or writes its field without checks, so nulls and out-of-range values are
 * kept as given. Boolean properties use is-prefixed getters, which is the bean naming form.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 开口子工单提交的检查项，由BranchCKItemConverter以JSON存入BranchWorkTask的ckItems列
 */
public class BranchCKItem extends BaseBean {
    private String itemName;//检查项名称
    private String require;//要求
    private String method;//方法
    private String scene;//场景
    /**
     * Primitive float, so a value that was never set reads as 0 rather than null.
     */
    private float stdHour;//标准工时
    /**
     * Kept as text whatever the value type is.
     */
    private String result;//检查结果
    /**
     * This and the other primitive booleans below default to false when not set.
     */
    private boolean abnormal;//是否异常
    private String memo;//备注
    /**
     * Boxed Float, so a missing limit stays null, unlike stdHour. Check for null before unboxing,
     * because comparing a null limit as a float throws NullPointerException.
     */
    private Float upperLimit;//上限
    /**
     * Same null rule as upperLimit; nothing in this class checks that lower is not above upper.
     */
    private Float lowerLimit;//下限
    private String unit;//单位
    private boolean strictSchedule;//是否必填
    private boolean onSiteImg;//是否必须拍照
    private String pointId;
    private String rtValue;
    private String monitorTimeStamp;
    private String valueType;//值类型

    public String getItemName() {
        return this.itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getRequire() {
        return this.require;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public String getMethod() {
        return this.method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getScene() {
        return this.scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public float getStdHour() {
        return this.stdHour;
    }

    public void setStdHour(float stdHour) {
        this.stdHour = stdHour;
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isAbnormal() {
        return this.abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Float getUpperLimit() {
        return this.upperLimit;
    }

    /**
     * Accepts null to leave the item without an upper limit.
     */
    public void setUpperLimit(Float upperLimit) {
        this.upperLimit = upperLimit;
    }

    public Float getLowerLimit() {
        return this.lowerLimit;
    }

    public void setLowerLimit(Float lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isStrictSchedule() {
        return this.strictSchedule;
    }

    public void setStrictSchedule(boolean strictSchedule) {
        this.strictSchedule = strictSchedule;
    }

    public boolean isOnSiteImg() {
        return this.onSiteImg;
    }

    public void setOnSiteImg(boolean onSiteImg) {
        this.onSiteImg = onSiteImg;
    }

    public String getPointId() {
        return this.pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getRtValue() {
        return this.rtValue;
    }

    public void setRtValue(String rtValue) {
        this.rtValue = rtValue;
    }

    public String getMonitorTimeStamp() {
        return this.monitorTimeStamp;
    }

    public void setMonitorTimeStamp(String monitorTimeStamp) {
        this.monitorTimeStamp = monitorTimeStamp;
    }

    public String getValueType() {
        return this.valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }
}
