/*
 * Wraps a single name string and makes it Parcelable so it can be passed in an Intent or a Bundle.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreUseResp implements Parcelable {
    private String DName;

    public String getDName() {
        return DName;
    }

    public void setDName(String DName) {
        this.DName = DName;
    }

    public StoreUseResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This one string is the whole parcel payload; a new field must be written here and read
        // in the same position in the Parcel constructor.
        dest.writeString(this.DName);
    }

    protected StoreUseResp(Parcel in) {
        this.DName = in.readString();
    }

    public static final Parcelable.Creator<StoreUseResp> CREATOR = new Parcelable.Creator<StoreUseResp>() {
        @Override
        public StoreUseResp createFromParcel(Parcel source) {
            return new StoreUseResp(source);
        }

        @Override
        public StoreUseResp[] newArray(int size) {
            return new StoreUseResp[size];
        }
    };
}
