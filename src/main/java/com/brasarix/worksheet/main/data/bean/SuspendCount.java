/*
 * Holds the count as a String, so callers must parse it before doing arithmetic.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 待终结工单数量
 */
public class SuspendCount extends BaseBean {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
