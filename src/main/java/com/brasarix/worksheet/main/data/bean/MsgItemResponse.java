/*
 * Holds one page of a paged message query through plain getters and setters with no checks or
 * derived values. The int fields default to 0 when unset, and list stays null until setList runs,
 * so readers should handle a null list.
 */
package com.brasarix.worksheet.main.data.bean;

import java.util.List;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 消息列表的一页：list为本页消息，total为总条数
 */
public class MsgItemResponse extends BaseBean {
    private List<MsgItem> list;
    private int total;
    private int page;
    private int limit;

    public List<MsgItem> getList() {
        return list;
    }

    public void setList(List<MsgItem> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
