/*
 * Public-field holder for a schema code, object id, check-schema code and a list of OpCKItems ids.
 */
package com.brasarix.worksheet.main.data.bean;

import java.util.List;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class BranchWorkTaskResponse extends BaseBean {

    public String SchemaCode;

    public String ObjectId;

    public String CkSchemaCode;

    public List<OpCKItems> OpCkItems;

    /**
     * Non-static inner class, so each OpCKItems instance is tied to an enclosing
     * BranchWorkTaskResponse.
     */
    public class OpCKItems extends BaseBean {
        public String ObjectId;
    }
}
