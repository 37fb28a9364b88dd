/*
 * Builds a popup list option by setting the index and name fields inherited from PopupListItem.
 */
package com.brasarix.worksheet.main.data.bean;

/**
 * 筛选弹窗中的一个可选项（项目、计划、专业等），index为其在列表中的位置
 */
public class ProjectItem extends PopupListItem {

    public ProjectItem(int index, String name) {
        this.index = index;
        this.name = name;
    }
}
