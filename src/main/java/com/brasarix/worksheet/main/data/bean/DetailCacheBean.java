/*
 * Carries one public remark string and nothing else.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class DetailCacheBean extends BaseBean {

    public String remark;

}
