/*
 * Owner reference holding an object id and a name, both Strings behind trivial accessors, and
 * changeable after construction, unlike CreatedByObject.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class OwnerIdObject extends BaseBean {
    private String ObjectId;
    private String Name;

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        this.ObjectId = objectId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }
}
