/*
 * Counts for three message tabs (community notices, message notices and work-order progress), each
 * a plain int with a getter and setter.
 */
package com.brasarix.worksheet.main.data.bean;

public class MsgTabCount {

    /**
     * Unset counts default to 0; nothing here adds them up or rejects negative values.
     */
    private int communityNoticeCount;
    private int msgNoticeCount;
    private int workOrderProgressCount;

    public int getCommunityNoticeCount() {
        return communityNoticeCount;
    }

    public void setCommunityNoticeCount(int communityNoticeCount) {
        this.communityNoticeCount = communityNoticeCount;
    }

    public int getMsgNoticeCount() {
        return msgNoticeCount;
    }

    public void setMsgNoticeCount(int msgNoticeCount) {
        this.msgNoticeCount = msgNoticeCount;
    }

    public int getWorkOrderProgressCount() {
        return workOrderProgressCount;
    }

    public void setWorkOrderProgressCount(int workOrderProgressCount) {
        this.workOrderProgressCount = workOrderProgressCount;
    }
}
