/*
 * Models one invoice record, with ids, an int state, a QR code URL, timestamps and a nested list
 * of TicketFeesResp items, all Parcelable. The list is written with writeTypedList and rebuilt
 * through TicketFeesResp.CREATOR, so each fee item goes through its own class's parcel code.
 * getAmount totals the fees' BillAmount values rather than returning the stored amount string.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 开票记录
 */
public class TicketRecordResp implements Parcelable {
    private String InvoiceID;
    private String CommID;
    private String CustID;
    private int State;
    private String QrCodeUrl;
    private String BillingTime;
    private String amount;
    private List<TicketFeesResp> FeesList;
    private String EffectiveDate;
    private String CompleteTime;

    /**
     * Sums each fee's BillAmount as a BigDecimal and rounds half-up to two places; for example,
     * "12.3" and "0.456" give 12.756, returned as "12.76", and an empty list gives "0.00".
     * FeesList must be set and each BillAmount must be numeric text, since a null list or amount
     * throws NullPointerException.
     */
    public String getAmount() {
        BigDecimal amount = new BigDecimal(0);
        for (TicketFeesResp ticketFeesResp : FeesList) {
            amount = amount.add(new BigDecimal(ticketFeesResp.getBillAmount()));
        }
        return amount.setScale(2, RoundingMode.HALF_UP).toString();
    }

    public String getBillingTime() {
        return BillingTime;
    }

    public String getCommID() {
        return CommID;
    }

    public String getCompleteTime() {
        return CompleteTime;
    }

    public String getCustID() {
        return CustID;
    }

    public String getEffectiveDate() {
        return EffectiveDate;
    }

    public List<TicketFeesResp> getFeesList() {
        return FeesList;
    }

    public String getInvoiceID() {
        return InvoiceID;
    }

    public String getQrCodeUrl() {
        return QrCodeUrl;
    }

    public int getState() {
        return State;
    }

    /**
     * Sets the lowercase amount field, which is parcelled but is not what getAmount returns.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillingTime(String billingTime) {
        BillingTime = billingTime;
    }

    public void setCommID(String commID) {
        CommID = commID;
    }

    public void setCompleteTime(String completeTime) {
        CompleteTime = completeTime;
    }

    public void setCustID(String custID) {
        CustID = custID;
    }

    public void setEffectiveDate(String effectiveDate) {
        EffectiveDate = effectiveDate;
    }

    public void setFeesList(List<TicketFeesResp> feesList) {
        FeesList = feesList;
    }

    public void setInvoiceID(String invoiceID) {
        InvoiceID = invoiceID;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        QrCodeUrl = qrCodeUrl;
    }

    public void setState(int state) {
        State = state;
    }

    public TicketRecordResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor field for field, with State as an int in fourth
        // place and the fee list in eighth.
        dest.writeString(this.InvoiceID);
        dest.writeString(this.CommID);
        dest.writeString(this.CustID);
        dest.writeInt(this.State);
        dest.writeString(this.QrCodeUrl);
        dest.writeString(this.BillingTime);
        dest.writeString(this.amount);
        // Each element is written through TicketFeesResp.writeToParcel; a null list is written as
        // a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.FeesList);
        dest.writeString(this.EffectiveDate);
        dest.writeString(this.CompleteTime);
    }

    protected TicketRecordResp(Parcel in) {
        this.InvoiceID = in.readString();
        this.CommID = in.readString();
        this.CustID = in.readString();
        this.State = in.readInt();
        this.QrCodeUrl = in.readString();
        this.BillingTime = in.readString();
        this.amount = in.readString();
        // Each element is rebuilt by TicketFeesResp's Parcel constructor into a new ArrayList.
        this.FeesList = in.createTypedArrayList(TicketFeesResp.CREATOR);
        this.EffectiveDate = in.readString();
        this.CompleteTime = in.readString();
    }

    public static final Parcelable.Creator<TicketRecordResp> CREATOR = new Parcelable.Creator<TicketRecordResp>() {
        @Override
        public TicketRecordResp createFromParcel(Parcel source) {
            return new TicketRecordResp(source);
        }

        @Override
        public TicketRecordResp[] newArray(int size) {
            return new TicketRecordResp[size];
        }
    };
}
