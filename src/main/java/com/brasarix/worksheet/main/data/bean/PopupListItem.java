/*
 * Abstract base for popup list entries with a name, selection flag and index; it declares no
 * abstract methods, yet only subclasses can be instantiated.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

public abstract class PopupListItem extends BaseBean {

    public String name;
    public boolean isSelect;
    public int index;
}
