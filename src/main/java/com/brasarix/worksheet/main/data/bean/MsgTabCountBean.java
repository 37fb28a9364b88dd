/*
 * Carries one message category with its unread count as a plain bean; nothing here checks the
 * values, so unReadNum stays 0 and the code and name stay null until their setters run.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 消息分类及其未读数量，每个分类一个消息tab
 */
public class MsgTabCountBean extends BaseBean {
    private String categoryCode;
    private String categoryName;
    private int unReadNum;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
