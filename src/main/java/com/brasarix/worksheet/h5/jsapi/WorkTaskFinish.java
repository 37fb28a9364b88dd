/*
 * Holds the payload of the page's work-order finish call, converted from the call's argument text
 * by JsonUtil.stringToObject in JSWorkSheetAPI. Each string in the four lists is base64 image data
 * that the caller writes to a file. params carries the task fields as JSON text.
 */
package com.brasarix.worksheet.h5.jsapi;

import java.util.List;

public class WorkTaskFinish {

    /**
     * 附件
     **/
    private List<String> accessoryIds;
    /**
     * 工作前图片
     **/
    private List<String> beforeImagedIds;
    /**
     * 工作后图片
     **/
    private List<String> afterImagedIds;
    /**
     * 客户确认图片
     **/
    private List<String> custAffirmImagedIds;

    /**
     * 任务完成参数
     **/
    private String params;

    public List<String> getAccessoryIds() {
        return accessoryIds;
    }

    public void setAccessoryIds(List<String> accessoryIds) {
        this.accessoryIds = accessoryIds;
    }


    public List<String> getBeforeImagedIds() {
        return beforeImagedIds;
    }

    public void setBeforeImagedIds(List<String> beforeImagedIds) {
        this.beforeImagedIds = beforeImagedIds;
    }

    public List<String> getAfterImagedIds() {
        return afterImagedIds;
    }

    public void setAfterImagedIds(List<String> afterImagedIds) {
        this.afterImagedIds = afterImagedIds;
    }

    public List<String> getCustAffirmImagedIds() {
        return custAffirmImagedIds;
    }

    public void setCustAffirmImagedIds(List<String> custAffirmImagedIds) {
        this.custAffirmImagedIds = custAffirmImagedIds;
    }

    /**
     * This must be JSON object text, since the caller wraps it in new JSONObject; null or any
     * other JSON makes the submission fail.
     */
    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
