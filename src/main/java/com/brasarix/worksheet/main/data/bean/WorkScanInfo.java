/*
 * Holds the data of one scan (object, time, facility, asset and plan ids plus a success flag) and
 * lets Android pass it between components as a Parcelable. writeToParcel writes the six fields in
 * a fixed order. The Parcel constructor, which CREATOR uses, and readFromParcel both read them
 * back in that same order, so all three must change together.
 */
package com.brasarix.worksheet.main.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkScanInfo implements Parcelable {
    private String objId;
    private String scanTime;
    private String facilityId;
    private String AssetId;
    /**
     * Crosses a Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isSuccess;
    private String opPlanId;

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getScanTime() {
        return scanTime;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getAssetId() {
        return AssetId;
    }

    public void setAssetId(String assetId) {
        AssetId = assetId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getOpPlanId() {
        return opPlanId;
    }

    public void setOpPlanId(String opPlanId) {
        this.opPlanId = opPlanId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.objId);
        dest.writeString(this.scanTime);
        dest.writeString(this.facilityId);
        dest.writeString(this.AssetId);
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.opPlanId);
    }

    /**
     * Refills an existing instance from a Parcel, in the same order writeToParcel uses. A Parcel
     * carries no field names, so reading one field early would put, for example, the scan time
     * into objId.
     */
    public void readFromParcel(Parcel source) {
        this.objId = source.readString();
        this.scanTime = source.readString();
        this.facilityId = source.readString();
        this.AssetId = source.readString();
        // Any non-zero byte reads as true, so a value written as 1 comes back as true.
        this.isSuccess = source.readByte() != 0;
        this.opPlanId = source.readString();
    }

    public WorkScanInfo() {
    }

    protected WorkScanInfo(Parcel in) {
        this.objId = in.readString();
        this.scanTime = in.readString();
        this.facilityId = in.readString();
        this.AssetId = in.readString();
        this.isSuccess = in.readByte() != 0;
        this.opPlanId = in.readString();
    }

    /**
     * Android needs this to rebuild instances and arrays from a Parcel. createFromParcel hands the
     * work to the protected constructor.
     */
    public static final Parcelable.Creator<WorkScanInfo> CREATOR = new Parcelable.Creator<WorkScanInfo>() {
        @Override
        public WorkScanInfo createFromParcel(Parcel source) {
            return new WorkScanInfo(source);
        }

        @Override
        public WorkScanInfo[] newArray(int size) {
            return new WorkScanInfo[size];
        }
    };
}
