/*
 * Record of one photo file tied to a work task: local file path, schema code, business object id
 * and file property name, an upload flag with its time, and links to a branch work task and a
 * check item. Fields are private and reached only through the accessors. The only accessor with
 * logic is getIsCheckItem, which turns a missing flag into false.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class WorkTaskPhotos extends BaseBean {
    /**
     * This record's own key, separate from workTaskPhotosId. Both are boxed Longs and stay null
     * until set.
     */
    private Long id;

    private Long workTaskPhotosId;
    private String schemaCode;
    private String bizObjectId;
    private String filePropName;
    private String filePath;
    /**
     * A boxed Boolean that getIsUpload returns unchanged, so it can be null and must be checked
     * before unboxing.
     */
    private Boolean isUpload;
    private String uploadDateStr;

    private Long branchWorkTaskId;//分部工序ID
    private Integer checkItemPosition;//符合项位置权重
    private Boolean isCheckItem;//是否为符合项图片
    private String CKSchemaCode;//符合项SchemaCode


    /**
     * Takes all twelve fields in declaration order. Four adjacent String arguments run from
     * schemaCode to filePath, so a swapped argument compiles and lands silently in the wrong
     * field.
     */
    public WorkTaskPhotos(Long id, Long workTaskPhotosId, String schemaCode, String bizObjectId, String filePropName, String filePath, Boolean isUpload, String uploadDateStr, Long branchWorkTaskId, Integer checkItemPosition, Boolean isCheckItem, String CKSchemaCode) {
        this.id = id;
        this.workTaskPhotosId = workTaskPhotosId;
        this.schemaCode = schemaCode;
        this.bizObjectId = bizObjectId;
        this.filePropName = filePropName;
        this.filePath = filePath;
        this.isUpload = isUpload;
        this.uploadDateStr = uploadDateStr;
        this.branchWorkTaskId = branchWorkTaskId;
        this.checkItemPosition = checkItemPosition;
        this.isCheckItem = isCheckItem;
        this.CKSchemaCode = CKSchemaCode;
    }

    public WorkTaskPhotos() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getWorkTaskPhotosId() {
        return this.workTaskPhotosId;
    }

    public void setWorkTaskPhotosId(Long workTaskPhotosId) {
        this.workTaskPhotosId = workTaskPhotosId;
    }

    public String getSchemaCode() {
        return this.schemaCode;
    }

    public void setSchemaCode(String schemaCode) {
        this.schemaCode = schemaCode;
    }

    public String getBizObjectId() {
        return this.bizObjectId;
    }

    public void setBizObjectId(String bizObjectId) {
        this.bizObjectId = bizObjectId;
    }

    public String getFilePropName() {
        return this.filePropName;
    }

    public void setFilePropName(String filePropName) {
        this.filePropName = filePropName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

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

    public Long getBranchWorkTaskId() {
        return this.branchWorkTaskId;
    }

    public void setBranchWorkTaskId(Long branchWorkTaskId) {
        this.branchWorkTaskId = branchWorkTaskId;
    }

    public Integer getCheckItemPosition() {
        return this.checkItemPosition;
    }

    public void setCheckItemPosition(Integer checkItemPosition) {
        this.checkItemPosition = checkItemPosition;
    }

    public String getCKSchemaCode() {
        return this.CKSchemaCode;
    }

    public void setCKSchemaCode(String CKSchemaCode) {
        this.CKSchemaCode = CKSchemaCode;
    }

    /**
     * Maps a null flag to false, so this never returns null. For example, a photo whose flag was
     * never set reads as not a check item. setIsCheckItem still stores null exactly as given.
     */
    public Boolean getIsCheckItem() {
        return isCheckItem == null ? false : isCheckItem;
    }

    public void setIsCheckItem(Boolean checkItem) {
        isCheckItem = checkItem;
    }
}
