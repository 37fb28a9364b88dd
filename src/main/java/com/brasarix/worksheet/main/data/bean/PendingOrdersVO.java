/*
 * Per-status counts of pending work orders, one int per status plus an overall count, exposed
 * through plain getters and setters.
 */
package com.brasarix.worksheet.main.data.bean;

public class PendingOrdersVO {

    /**
     * all is stored as given, not computed from the status counts, so it need not equal their sum;
     * for example, setWaitCheck(2) leaves getAll() at whatever was last set.
     */
    private int all;
    private int waitCheck;  //待审核
    private int waitDistribute;  //待分配
    private int followingUp;    //跟进中
    private int waitAcceptance; //待受理
    private int waitReply;  //待回访

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getWaitCheck() {
        return waitCheck;
    }

    public void setWaitCheck(int waitCheck) {
        this.waitCheck = waitCheck;
    }

    public int getWaitDistribute() {
        return waitDistribute;
    }

    public void setWaitDistribute(int waitDistribute) {
        this.waitDistribute = waitDistribute;
    }

    public int getFollowingUp() {
        return followingUp;
    }

    public void setFollowingUp(int followingUp) {
        this.followingUp = followingUp;
    }

    public int getWaitAcceptance() {
        return waitAcceptance;
    }

    public void setWaitAcceptance(int waitAcceptance) {
        this.waitAcceptance = waitAcceptance;
    }

    public int getWaitReply() {
        return waitReply;
    }

    public void setWaitReply(int waitReply) {
        this.waitReply = waitReply;
    }
}
