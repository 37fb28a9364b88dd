/*
 * Data record for one check item. It holds identity ids, descriptive text (name, requirement,
 * method, scene) and scheduling and photo flags. It keeps the result in one String field per input
 * kind, numeric limits with a unit, measurement readings, and the option-name strings for default,
 * normal and abnormal answers. Every field is private and reached through a getter and setter that
 * only read or write it, with no conversion between the value fields.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class EngOpCKItems extends BaseBean {

    private String ObjectId;
    private String Name;
    private String ParentObjectId;
    private String ItemName;
    private String Require;
    private String Method;
    private String Scene;
    /**
     * Boxed Float, so an unset standard hour is null, and unboxing it into a float throws
     * NullPointerException.
     */
    private Float StdHour;
    private String Result;
    /**
     * Primitive booleans such as this one default to false when never set, so an absent flag reads
     * as not abnormal.
     */
    private boolean IsAbnormal;
    private String AbnormalValuesName;   //异常触发选项
    private boolean OpenEditor;
    /**
     * Each result kind has its own String field, and setting one leaves the others unchanged.
     */
    private String RadioValue;
    private String CheckBoxValue;
    private String NumberValue;
    private String TextValue;
    private String DateTimeValue;
    private String ImgValue;   //测量使用的字段，与FileValue均是获取照片结果（图片url）
    private String FileValue;
    private String Memo;
    /**
     * Kept as a String and never parsed here; the int valueType in CheckListItem is a separate
     * field, and nothing in this class converts between them.
     */
    private String ValueType;
    /**
     * Limits are boxed Floats stored as given; either may be null, and nothing here checks that
     * LowerLimit is below UpperLimit.
     */
    private Float UpperLimit;
    private Float LowerLimit;
    private String Unit;
    private boolean StrictSchedule;
    private boolean OnSiteImg;
    private String StdCkItemId;
    private String PointId; //测量点的测点ID
    private String RTValue; //测量取值
    private String MonitorTimeStamp;  //测量监测时间

    /**
     * Like the other *ValuesName fields, a single String of option names; this class does no
     * splitting or parsing of it.
     */
    private String OptionValuesName;

    private String DefaultValuesName;   //默认结果值 ，用于获取预置评分结果

    private String NormalValuesName;    //合格触发值

    private String OpenSubCkSchemaCode;

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        this.ObjectId = objectId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getParentObjectId() {
        return ParentObjectId;
    }

    public void setParentObjectId(String parentObjectId) {
        this.ParentObjectId = parentObjectId;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        this.ItemName = itemName;
    }

    public String getRequire() {
        return Require;
    }

    public void setRequire(String require) {
        this.Require = require;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        this.Method = method;
    }

    public String getScene() {
        return Scene;
    }

    public void setScene(String scene) {
        this.Scene = scene;
    }

    public Float getStdHour() {
        return StdHour;
    }

    public void setStdHour(Float stdHour) {
        this.StdHour = stdHour;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        this.Result = result;
    }

    /**
     * The bean property here is named abnormal: isAbnormal and setAbnormal read and write the
     * IsAbnormal field, so bean introspection sees "abnormal", not "isAbnormal".
     */
    public boolean isAbnormal() {
        return IsAbnormal;
    }

    public void setAbnormal(boolean abnormal) {
        IsAbnormal = abnormal;
    }

    public boolean isOpenEditor() {
        return OpenEditor;
    }

    public void setOpenEditor(boolean openEditor) {
        this.OpenEditor = openEditor;
    }

    public String getRadioValue() {
        return RadioValue;
    }

    public void setRadioValue(String radioValue) {
        this.RadioValue = radioValue;
    }

    public String getCheckBoxValue() {
        return CheckBoxValue;
    }

    public void setCheckBoxValue(String checkBoxValue) {
        this.CheckBoxValue = checkBoxValue;
    }

    public String getNumberValue() {
        return NumberValue;
    }

    public void setNumberValue(String numberValue) {
        this.NumberValue = numberValue;
    }

    public String getTextValue() {
        return TextValue;
    }

    public void setTextValue(String textValue) {
        this.TextValue = textValue;
    }

    public String getDateTimeValue() {
        return DateTimeValue;
    }

    public void setDateTimeValue(String dateTimeValue) {
        this.DateTimeValue = dateTimeValue;
    }

    public String getImgValue() {
        return ImgValue;
    }

    public void setImgValue(String imgValue) {
        // Assigns without this because the parameter imgValue differs in case from the field
        // ImgValue.
        ImgValue = imgValue;
    }

    public String getFileValue() {
        return FileValue;
    }

    public void setFileValue(String fileValue) {
        FileValue = fileValue;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        this.Memo = memo;
    }

    public String getValueType() {
        return ValueType;
    }

    public void setValueType(String valueType) {
        this.ValueType = valueType;
    }

    public Float getUpperLimit() {
        return UpperLimit;
    }

    public void setUpperLimit(Float upperLimit) {
        this.UpperLimit = upperLimit;
    }

    public Float getLowerLimit() {
        return LowerLimit;
    }

    public void setLowerLimit(Float lowerLimit) {
        this.LowerLimit = lowerLimit;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        this.Unit = unit;
    }

    public boolean isStrictSchedule() {
        return StrictSchedule;
    }

    public void setStrictSchedule(boolean strictSchedule) {
        this.StrictSchedule = strictSchedule;
    }

    public boolean isOnSiteImg() {
        return OnSiteImg;
    }

    public void setOnSiteImg(boolean onSiteImg) {
        this.OnSiteImg = onSiteImg;
    }

    public String getStdCkItemId() {
        return StdCkItemId;
    }

    public void setStdCkItemId(String stdCkItemId) {
        StdCkItemId = stdCkItemId;
    }

    public String getPointId() {
        return PointId;
    }

    public void setPointId(String pointId) {
        PointId = pointId;
    }

    public String getRTValue() {
        return RTValue;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the statement
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setRTValue(String RTValue) {
        this.RTValue = RTValue;
    }

    public String getMonitorTimeStamp() {
        return MonitorTimeStamp;
    }

    public void setMonitorTimeStamp(String monitorTimeStamp) {
        MonitorTimeStamp = monitorTimeStamp;
    }

    public String getOptionValuesName() {
        return OptionValuesName;
    }

    public void setOptionValuesName(String optionValuesName) {
        OptionValuesName = optionValuesName;
    }

    public String getDefaultValuesName() {
        return DefaultValuesName;
    }

    public void setDefaultValuesName(String defaultValuesName) {
        DefaultValuesName = defaultValuesName;
    }

    public String getNormalValuesName() {
        return NormalValuesName;
    }

    public void setNormalValuesName(String normalValuesName) {
        NormalValuesName = normalValuesName;
    }

    public String getAbnormalValuesName() {
        return AbnormalValuesName;
    }

    public void setAbnormalValuesName(String abnormalValuesName) {
        AbnormalValuesName = abnormalValuesName;
    }

    public String getOpenSubCkSchemaCode() {
        return OpenSubCkSchemaCode;
    }

    public void setOpenSubCkSchemaCode(String openSubCkSchemaCode) {
        OpenSubCkSchemaCode = openSubCkSchemaCode;
    }
}
