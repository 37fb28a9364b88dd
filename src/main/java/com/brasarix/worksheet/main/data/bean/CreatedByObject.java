/*
 * Holds a creator's object id and name, set once through the constructor, which takes the id
 * before the name; there are no getters or setters.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class CreatedByObject extends BaseBean {

    private String Name;
    private String ObjectId;

    public CreatedByObject(String objectId,String name) {
        ObjectId = objectId;
        Name = name;
    }
}
