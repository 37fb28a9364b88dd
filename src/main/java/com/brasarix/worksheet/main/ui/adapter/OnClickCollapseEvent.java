/*
 * Declares three no-argument callbacks: onClickExpand, onCollapse and onRest.
 */
package com.brasarix.worksheet.main.ui.adapter;

public interface OnClickCollapseEvent {
    void onClickExpand();
    void onCollapse();
    void onRest();
}
