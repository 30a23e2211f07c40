/*
 * Holds a person's user code, name and mobile phone as strings and implements Parcelable so
 * instances can be passed between Android components. writeToParcel and the Parcel constructor
 * agree on the order UserCode, UserName, MobilePhone.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectPeopleResp implements Parcelable {
    private String UserCode;
    private String UserName;
    private String MobilePhone;

    public ProjectPeopleResp() {
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public String getUserCode() {
        return UserCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    /**
     * Android calls createFromParcel through this field, so its name and modifiers must stay as
     * they are.
     */
    public static final Creator<ProjectPeopleResp> CREATOR = new Creator<ProjectPeopleResp>() {
        @Override
        public ProjectPeopleResp createFromParcel(Parcel source) {
            return new ProjectPeopleResp(source);
        }

        @Override
        public ProjectPeopleResp[] newArray(int size) {
            return new ProjectPeopleResp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and reads back as null, so an unset field
        // survives the round trip.
        dest.writeString(this.UserCode);
        dest.writeString(this.UserName);
        dest.writeString(this.MobilePhone);
    }

    protected ProjectPeopleResp(Parcel in) {
        // Reads follow the write order exactly, and changing one side alone would swap the name
        // and phone values.
        this.UserCode = in.readString();
        this.UserName = in.readString();
        this.MobilePhone = in.readString();
    }
}
