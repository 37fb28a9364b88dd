/*
 * Plain record of one locally kept work order: its id, object id, modification time, type and
 * template strings, plus upload and completion flags with their time strings. All state sits in
 * private fields reached through getters and setters, and nothing here is computed or checked.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class WorkSheetBean extends BaseBean {
    /**
     * A boxed Long, so it stays null until a value is set.
     */
    private Long id;
    private String objectId;//ID
    private String modifiedTime;//修改时间
    private String type;//类型
    private String tmpl;//模板类型

    /**
     * A boxed Boolean that is null until set, so callers must check it before unboxing it in a
     * condition, or a NullPointerException is thrown.
     */
    private Boolean isUpload;//是否已上传(已提交)
    private String uploadDateStr;//上传(操作)时间（工单提交后的时间）


    private Boolean isComplete;//是否已完成
    private String completeDateStr;//完成工单时间

    /**
     * Arguments are assigned in declaration order. Swapping two String arguments, such as type and
     * tmpl, still compiles but stores each value in the other's field.
     */
    public WorkSheetBean(Long id, String objectId, String modifiedTime, String type, String tmpl, Boolean isUpload, String uploadDateStr, Boolean isComplete, String completeDateStr) {
        this.id = id;
        this.objectId = objectId;
        this.modifiedTime = modifiedTime;
        this.type = type;
        this.tmpl = tmpl;
        this.isUpload = isUpload;
        this.uploadDateStr = uploadDateStr;
        this.isComplete = isComplete;
        this.completeDateStr = completeDateStr;
    }

    public WorkSheetBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getModifiedTime() {
        return this.modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTmpl() {
        return this.tmpl;
    }

    public void setTmpl(String tmpl) {
        this.tmpl = tmpl;
    }

    /**
     * Returns the raw Boolean, which can be null, true or false, with no default applied here.
     */
    public Boolean getIsUpload() {
        return this.isUpload;
    }

    public void setIsUpload(Boolean isUpload) {
        this.isUpload = isUpload;
    }

    public String getUploadDateStr() {
        return this.uploadDateStr;
    }

    public void setUploadDateStr(String uploadDateStr) {
        this.uploadDateStr = uploadDateStr;
    }

    public Boolean getIsComplete() {
        return this.isComplete;
    }

    public void setIsComplete(Boolean isComplete) {
        this.isComplete = isComplete;
    }

    public String getCompleteDateStr() {
        return this.completeDateStr;
    }

    public void setCompleteDateStr(String completeDateStr) {
        this.completeDateStr = completeDateStr;
    }
}
