/*
 * Carries a customer id, room id, room sign and customer name as a Parcelable. writeToParcel
 * writes the four strings in field order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Parcel strings carry no keys, so swapping two lines
 * on one side would silently put values into the wrong fields.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketCustomResp implements Parcelable {
    private String CustID;
    private String RoomID;
    private String RoomSign;
    private String CustName;

    public String getCustID() {
        return CustID;
    }

    public String getCustName() {
        return CustName;
    }

    public String getRoomID() {
        return RoomID;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public void setCustID(String custID) {
        CustID = custID;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public void setRoomSign(String roomSign) {
        RoomSign = roomSign;
    }

    public TicketCustomResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is CustID, RoomID, RoomSign, CustName, matching the reads in the Parcel
        // constructor; a null field is written as null and read back as null.
        dest.writeString(this.CustID);
        dest.writeString(this.RoomID);
        dest.writeString(this.RoomSign);
        dest.writeString(this.CustName);
    }

    protected TicketCustomResp(Parcel in) {
        this.CustID = in.readString();
        this.RoomID = in.readString();
        this.RoomSign = in.readString();
        this.CustName = in.readString();
    }

    public static final Parcelable.Creator<TicketCustomResp> CREATOR = new Parcelable.Creator<TicketCustomResp>() {
        @Override
        public TicketCustomResp createFromParcel(Parcel source) {
            return new TicketCustomResp(source);
        }

        @Override
        public TicketCustomResp[] newArray(int size) {
            return new TicketCustomResp[size];
        }
    };
}
