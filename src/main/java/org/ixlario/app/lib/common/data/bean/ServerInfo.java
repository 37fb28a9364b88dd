/*
 * A parcelable server entry with a name, an address and an app id string. Its isChecked flag is
 * not written to the parcel, so it reads back false.
 */
package org.ixlario.app.lib.common.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerInfo implements Parcelable {
    public String name;
    public String address;
    public String dd_appid;
    public boolean isChecked;
    /**
     * Leaves dd_appid null and isChecked false.
     */
    public ServerInfo(String name,String address){
        this.name =name;
        this.address =address;
    }
    public ServerInfo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.dd_appid);
    }

    /**
     * Reads in the same order writeToParcel writes, so it can refill an existing object; the three
     * fields must stay in that order.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.address = source.readString();
        this.dd_appid = source.readString();
    }

    protected ServerInfo(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
        this.dd_appid = in.readString();
    }

    public static final Creator<ServerInfo> CREATOR = new Creator<ServerInfo>() {
        @Override
        public ServerInfo createFromParcel(Parcel source) {
            return new ServerInfo(source);
        }

        @Override
        public ServerInfo[] newArray(int size) {
            return new ServerInfo[size];
        }
    };
}
