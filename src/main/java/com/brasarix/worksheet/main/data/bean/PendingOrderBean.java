/*
 * Wraps a single work-order count with no other fields, so the category of each count comes only
 * from its position.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 待办工单数量，按 全部、待审核、待分配、跟进中、待回访、待受理 的顺序返回
 */
public class PendingOrderBean extends BaseBean {
    private int orderCount;

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
