/*
 * Plain data holder for an operation instance's name, code and short URL; unlike AssetObj and
 * FacilityObj it carries no ObjectId.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class OpInstanceObj extends BaseBean {
    private String OpInstName;
    private String OpInstCode;
    /**
     * The accessors store and return values unchanged, nulls included.
     */
    private String ShortUrl;

    public String getOpInstName() {
        return OpInstName;
    }

    public void setOpInstName(String opInstName) {
        this.OpInstName = opInstName;
    }

    public String getOpInstCode() {
        return OpInstCode;
    }

    public void setOpInstCode(String opInstCode) {
        this.OpInstCode = opInstCode;
    }

    public String getShortUrl() {
        return ShortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.ShortUrl = shortUrl;
    }
}
