/*
 * Holds a warehouse id and name and lets them travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must move the two strings in the same order. CREATOR is
 * what the platform calls to rebuild the object on the receiving side.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreNameResp implements Parcelable {
    private String WareHouseId;
    private String WareHouseName;

    public String getWareHouseId() {
        return WareHouseId;
    }

    public String getWareHouseName() {
        return WareHouseName;
    }

    public void setWareHouseId(String wareHouseId) {
        WareHouseId = wareHouseId;
    }

    public void setWareHouseName(String wareHouseName) {
        WareHouseName = wareHouseName;
    }

    public StoreNameResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id goes before name, and the Parcel constructor reads them in that order, so any
        // reordering here must be mirrored there.
        dest.writeString(this.WareHouseId);
        dest.writeString(this.WareHouseName);
    }

    protected StoreNameResp(Parcel in) {
        this.WareHouseId = in.readString();
        this.WareHouseName = in.readString();
    }

    public static final Parcelable.Creator<StoreNameResp> CREATOR = new Parcelable.Creator<StoreNameResp>() {
        @Override
        public StoreNameResp createFromParcel(Parcel source) {
            return new StoreNameResp(source);
        }

        @Override
        public StoreNameResp[] newArray(int size) {
            return new StoreNameResp[size];
        }
    };
}
