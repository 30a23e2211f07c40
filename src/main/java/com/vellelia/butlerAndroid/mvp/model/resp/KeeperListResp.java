/*
 * Parcelable holder for three Strings, UserName, IID and UserCode, built with the no-argument
 * constructor and setters and rebuilt from a Parcel through CREATOR.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class KeeperListResp implements Parcelable {
    private String UserName;
    private String IID;
    private String UserCode;

    public KeeperListResp() {
    }

    public String getIID() {
        return IID;
    }

    public String getUserCode() {
        return UserCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setIID(String IID) {
        this.IID = IID;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order UserName, IID, UserCode must match the reads in the Parcel constructor,
        // since Parcel data is positional; null values pass through writeString.
        dest.writeString(this.UserName);
        dest.writeString(this.IID);
        dest.writeString(this.UserCode);
    }

    /**
     * Reads in write order; swapping two reads would silently exchange those Strings rather than
     * fail.
     */
    protected KeeperListResp(Parcel in) {
        this.UserName = in.readString();
        this.IID = in.readString();
        this.UserCode = in.readString();
    }

    public static final Parcelable.Creator<KeeperListResp> CREATOR = new Parcelable.Creator<KeeperListResp>() {
        @Override
        public KeeperListResp createFromParcel(Parcel source) {
            return new KeeperListResp(source);
        }

        @Override
        public KeeperListResp[] newArray(int size) {
            return new KeeperListResp[size];
        }
    };
}
