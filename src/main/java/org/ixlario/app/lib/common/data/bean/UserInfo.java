/*
 * A user profile passed between Android components as a Parcelable: a token, names, contact
 * fields, a list of sites and a nested access-data record. writeToParcel and the Parcel
 * constructor must handle the fields in one fixed order. Site and AccessData each carry their own
 * creator so the outer class can read them back. getAccessData never returns null; it creates an
 * empty record on first use.
 */
package org.ixlario.app.lib.common.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 功能:用户个人信息
 */
public class UserInfo implements Parcelable {

    public String token;
    public String userName;
    public String departmentName;
    public String profilePhotoUrl;
    public String mobile;
    public String userId;
    public String userDingId;
    public List<Site> sites;
    public AccessData accessData;
    public int isContainsPilotProject;//是否包含试点项目
    /**
     * When none is set, it creates and stores an empty AccessData so callers can write into it;
     * the field read directly can still be null.
     */
    public AccessData getAccessData() {
        if(accessData==null){
            accessData=new AccessData();
        }
        return accessData;
    }
    public static class Site extends BaseBean implements Parcelable {
        public String objectId;
        public String siteName;
        public String siteCode;

        public Site() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.objectId);
            dest.writeString(this.siteName);
            dest.writeString(this.siteCode);
        }

        /**
         * Refills this object from a parcel in the order writeToParcel uses.
         */
        public void readFromParcel(Parcel source) {
            this.objectId = source.readString();
            this.siteName = source.readString();
            this.siteCode = source.readString();
        }

        protected Site(Parcel in) {
            this.objectId = in.readString();
            this.siteName = in.readString();
            this.siteCode = in.readString();
        }

        public static final Parcelable.Creator<Site> CREATOR = new Parcelable.Creator<Site>() {
            @Override
            public Site createFromParcel(Parcel source) {
                return new Site(source);
            }

            @Override
            public Site[] newArray(int size) {
                return new Site[size];
            }
        };
    }

    public UserInfo() {
    }

    protected UserInfo(Parcel in) {
        this.token = in.readString();
        this.userName = in.readString();
        this.departmentName = in.readString();
        this.profilePhotoUrl = in.readString();
        this.mobile = in.readString();
        this.userId = in.readString();
        this.userDingId = in.readString();
        // writeTypedList writes -1 for a null list, and createTypedArrayList then returns null, so
        // an unset sites list stays null rather than empty.
        this.sites = in.createTypedArrayList(UserInfo.Site.CREATOR);
        // The class loader lets the Parcel find AccessData's creator; a null accessData is written
        // as null and reads back null.
        this.accessData = in.readParcelable(AccessData.class.getClassLoader());
        this.isContainsPilotProject = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.userName);
        dest.writeString(this.departmentName);
        dest.writeString(this.profilePhotoUrl);
        dest.writeString(this.mobile);
        dest.writeString(this.userId);
        dest.writeString(this.userDingId);
        dest.writeTypedList(this.sites);
        // writeParcelable records the class name before the fields, which is why the read side
        // needs a class loader.
        dest.writeParcelable(this.accessData, flags);
        // This writes the stored field, not the 1 that getIsContainsPilotProject returns, so the
        // raw value survives a round trip.
        dest.writeInt(this.isContainsPilotProject);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    //固定返回1，不读取字段值
    public int getIsContainsPilotProject() {
        return 1;
    }

    /**
     * Unlike Site, it has no readFromParcel, so only the Parcel constructor rebuilds it.
     */
    public static class AccessData extends BaseBean implements Parcelable{
        public AccessData(){
        }
        public String sysUserId;
        //页面访问token
        public String token;
        //刷新token，用于获取token
        public String refreshToken;

        /**
         * Reads sysUserId, token and refreshToken in the same order writeToParcel writes them.
         */
        protected AccessData(Parcel in) {
            this.sysUserId = in.readString();
            this.token = in.readString();
            this.refreshToken = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sysUserId);
            dest.writeString(this.token);
            dest.writeString(this.refreshToken);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AccessData> CREATOR = new Creator<AccessData>() {
            @Override
            public AccessData createFromParcel(Parcel source) {
                return new AccessData(source);
            }

            @Override
            public AccessData[] newArray(int size) {
                return new AccessData[size];
            }
        };
    }
}
