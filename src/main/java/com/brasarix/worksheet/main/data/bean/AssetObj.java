/*
 * Plain data holder for one asset: an object id, name, code, specifications text and short URL,
 * each kept as a String behind a matching getter and setter.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class AssetObj extends BaseBean {
    /**
     * The accessors add no checks or conversion, so a null or empty value set here comes back
     * unchanged from the getter.
     */
    private String ObjectId;
    private String AssetName;
    private String AssetCode;
    private String Specifications;
    private String ShortUrl;

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        this.ObjectId = objectId;
    }

    public String getAssetName() {
        return AssetName;
    }

    public void setAssetName(String assetName) {
        this.AssetName = assetName;
    }

    public String getAssetCode() {
        return AssetCode;
    }

    public void setAssetCode(String assetCode) {
        this.AssetCode = assetCode;
    }

    public String getSpecifications() {
        return Specifications;
    }

    public void setSpecifications(String specifications) {
        this.Specifications = specifications;
    }

    public String getShortUrl() {
        return ShortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.ShortUrl = shortUrl;
    }
}
