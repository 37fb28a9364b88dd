/*
 * Plain data holder for one facility's object id, name, code and short URL, each a String read and
 * written through trivial accessors.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class FacilityObj extends BaseBean {
    private String ObjectId;
    private String FacilityName;
    private String FacilityCode;
    /**
     * Follows the same getter and setter pattern as AssetObj, with no validation, so null or empty
     * strings pass through unchanged.
     */
    private String ShortUrl;

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        this.ObjectId = objectId;
    }

    public String getFacilityName() {
        return FacilityName;
    }

    public void setFacilityName(String facilityName) {
        this.FacilityName = facilityName;
    }

    public String getFacilityCode() {
        return FacilityCode;
    }

    public void setFacilityCode(String facilityCode) {
        this.FacilityCode = facilityCode;
    }

    public String getShortUrl() {
        return ShortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.ShortUrl = shortUrl;
    }
}
