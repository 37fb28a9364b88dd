/*
 * Carries an AttachmentId as its single public field.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class PhotoResponse extends BaseBean {
    public String AttachmentId;
}
