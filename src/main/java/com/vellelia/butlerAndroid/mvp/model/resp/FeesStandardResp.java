/*
 * Holds a charge standard's id and name and makes them Parcelable. writeToParcel and the protected
 * Parcel constructor both handle StanID first and then StanName, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class FeesStandardResp implements Parcelable {

    private String StanID;
    private String StanName;

    public FeesStandardResp() {
    }

    public String getStanID() {
        return StanID;
    }

    public String getStanName() {
        return StanName;
    }

    public void setStanID(String stanID) {
        StanID = stanID;
    }

    public void setStanName(String stanName) {
        StanName = stanName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are strings, so reversing the write order relative to the reads would
        // silently swap id and name on the receiving side.
        dest.writeString(this.StanID);
        dest.writeString(this.StanName);
    }

    protected FeesStandardResp(Parcel in) {
        this.StanID = in.readString();
        this.StanName = in.readString();
    }

    public static final Creator<FeesStandardResp> CREATOR = new Creator<FeesStandardResp>() {
        @Override
        public FeesStandardResp createFromParcel(Parcel source) {
            return new FeesStandardResp(source);
        }

        @Override
        public FeesStandardResp[] newArray(int size) {
            return new FeesStandardResp[size];
        }
    };
}
