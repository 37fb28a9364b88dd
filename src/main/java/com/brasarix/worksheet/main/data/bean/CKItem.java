/*
 * Carries one check item result of a regular work order: the item's id, the entered result, the
 * abnormal flag and a memo. Each is read and written without checks.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 常规工单提交的检查项结果，由CKItemConverter以JSON存入WorkTask的ckItems列
 */
public class CKItem extends BaseBean {
    private String objectId;//检查项ID
    private String result;//检查结果
    /**
     * Primitive, so an item that was never marked reads as false rather than null.
     */
    private boolean abnormal;//是否异常
    private String memo;//检查项备注

    public String getObjectId() {
        return this.objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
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
}
