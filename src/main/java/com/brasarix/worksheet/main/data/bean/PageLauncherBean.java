/*
 * Holds one launch-screen configuration entry as a plain bean with no logic of its own: the page
 * type, the images to show, the target opened on tap and the display window. Nothing here parses
 * or validates the times or the type code.
 */
package com.brasarix.worksheet.main.data.bean;

import java.util.List;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 启动页/引导页/广告页配置。pageType: "00"引导页, "01"启动页, "02"广告页; the times are
 * "yyyy-MM-dd HH:mm:ss" strings compared as text.
 */
public class PageLauncherBean extends BaseBean {
    private String pageId;
    private String client;
    /**
     * Kept as a two-character code string, so compare it with equals against the codes rather than
     * as a number.
     */
    private String pageType;
    private List<ImageBean> urls;
    private String manageUrl;//点击跳转地址
    /**
     * Text comparison orders correctly only because every field in the format is fixed width and
     * zero padded, so a change of format breaks the ordering.
     */
    private String pageStartTime;//展示开始时间
    private String pageEndTime;//展示结束时间

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public List<ImageBean> getUrls() {
        return urls;
    }

    public void setUrls(List<ImageBean> urls) {
        this.urls = urls;
    }

    public String getManageUrl() {
        return manageUrl;
    }

    public void setManageUrl(String manageUrl) {
        this.manageUrl = manageUrl;
    }

    public String getPageStartTime() {
        return pageStartTime;
    }

    public void setPageStartTime(String pageStartTime) {
        this.pageStartTime = pageStartTime;
    }

    public String getPageEndTime() {
        return pageEndTime;
    }

    public void setPageEndTime(String pageEndTime) {
        this.pageEndTime = pageEndTime;
    }
}
