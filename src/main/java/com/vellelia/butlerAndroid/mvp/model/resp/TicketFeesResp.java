/*
 * Describes one fee item whose money values are kept as decimal strings, plus a selection flag,
 * and carries it between components as a Parcelable. getAmount does not return the stored Amount
 * field; it derives a total from OffsetAmount and PaidAmount with BigDecimal, so decimal text adds
 * without float rounding. writeToParcel and the Parcel constructor move all seventeen fields in
 * one fixed order that mixes strings, ints, a byte and a float, so both must change together.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellelia.butlerAndroid.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 开票费项信息
 */
public class TicketFeesResp implements Parcelable {
    //收费时间
    private String ChargeDate;
    //收费方式
    private String ChargeMode;
    //客户ID
    private String CustID;
    //客户名称
    private String CustName;
    //费项ID
    private String CostID;
    //费项名称
    private String CostName;
    //计费日期
    private String FeesDueDate;
    //欠缴金额
    private String DueAmount;
    //冲抵金额
    private String OffsetAmount;
    //实收金额
    private String PaidAmount;
    //开票金额
    private String Amount;
    //费项类型
    private int CostType;
    //费项收费标准
    private int FType;
    //RFID号码
    private String RFID;
    //税率
    private float TaxRate;
    //计算金额
    private String BillAmount;
    /**
     * Starts false and is parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean isChecked = false;

    /**
     * Adds OffsetAmount and PaidAmount, each only when StringUtils.isNotEmpty holds, then rounds
     * half-up to two places. For example, offset "10.005" and paid "5" give 15.005, returned as
     * "15.01"; with both empty the result is "0.00". A non-empty value that is not numeric makes
     * new BigDecimal throw NumberFormatException.
     */
    public String getAmount() {
        BigDecimal amount = new BigDecimal(0);

        BigDecimal amountResult = new BigDecimal(0);
        if (StringUtils.isNotEmpty(getOffsetAmount())) {
            amountResult = amountResult.add(new BigDecimal(getOffsetAmount()));
        }
        if (StringUtils.isNotEmpty(getPaidAmount())) {
            amount = amount.add(new BigDecimal(getPaidAmount()));
        }
        // setScale fixes the text to exactly two decimals, so callers get "3.50" rather than
        // "3.5".
        return amountResult.add(amount).setScale(2, RoundingMode.HALF_UP).toString();
    }

    public String getBillAmount() {
        return BillAmount;
    }

    public String getChargeDate() {
        return ChargeDate;
    }

    public String getChargeMode() {
        return ChargeMode;
    }

    public String getCostID() {
        return CostID;
    }

    public String getCostName() {
        return CostName;
    }

    public int getCostType() {
        return CostType;
    }

    public String getCustID() {
        return CustID;
    }

    public String getCustName() {
        return CustName;
    }

    public String getDueAmount() {
        return DueAmount;
    }

    public int getFType() {
        return FType;
    }

    public String getFeesDueDate() {
        return FeesDueDate;
    }

    public String getOffsetAmount() {
        return OffsetAmount;
    }

    public String getPaidAmount() {
        return PaidAmount;
    }

    public String getRFID() {
        return RFID;
    }

    public float getTaxRate() {
        return TaxRate;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The value set here is parcelled, while getAmount computes its result from OffsetAmount and
     * PaidAmount instead.
     */
    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setBillAmount(String billAmount) {
        BillAmount = billAmount;
    }

    public void setChargeDate(String chargeDate) {
        ChargeDate = chargeDate;
    }

    public void setChargeMode(String chargeMode) {
        ChargeMode = chargeMode;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCostID(String costID) {
        CostID = costID;
    }

    public void setCostName(String costName) {
        CostName = costName;
    }

    public void setCostType(int costType) {
        CostType = costType;
    }

    public void setCustID(String custID) {
        CustID = custID;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public void setDueAmount(String dueAmount) {
        DueAmount = dueAmount;
    }

    public void setFType(int FType) {
        this.FType = FType;
    }

    public void setFeesDueDate(String feesDueDate) {
        FeesDueDate = feesDueDate;
    }

    public void setOffsetAmount(String offsetAmount) {
        OffsetAmount = offsetAmount;
    }

    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
    }

    public void setRFID(String RFID) {
        this.RFID = RFID;
    }

    public void setTaxRate(float taxRate) {
        TaxRate = taxRate;
    }

    public TicketFeesResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly; isChecked is written before
        // TaxRate here even though it is declared after it.
        dest.writeString(this.ChargeDate);
        dest.writeString(this.ChargeMode);
        dest.writeString(this.CustID);
        dest.writeString(this.CustName);
        dest.writeString(this.CostID);
        dest.writeString(this.CostName);
        dest.writeString(this.FeesDueDate);
        dest.writeString(this.DueAmount);
        dest.writeString(this.OffsetAmount);
        dest.writeString(this.PaidAmount);
        dest.writeString(this.Amount);
        dest.writeInt(this.CostType);
        dest.writeInt(this.FType);
        dest.writeString(this.RFID);
        // The flag travels as a byte and is decoded with != 0 on the read side.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.TaxRate);
        dest.writeString(this.BillAmount);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; reading a mismatched type, such as
     * readInt where a string was written, would shift every later field.
     */
    protected TicketFeesResp(Parcel in) {
        this.ChargeDate = in.readString();
        this.ChargeMode = in.readString();
        this.CustID = in.readString();
        this.CustName = in.readString();
        this.CostID = in.readString();
        this.CostName = in.readString();
        this.FeesDueDate = in.readString();
        this.DueAmount = in.readString();
        this.OffsetAmount = in.readString();
        this.PaidAmount = in.readString();
        this.Amount = in.readString();
        this.CostType = in.readInt();
        this.FType = in.readInt();
        this.RFID = in.readString();
        this.isChecked = in.readByte() != 0;
        this.TaxRate = in.readFloat();
        this.BillAmount = in.readString();
    }

    public static final Parcelable.Creator<TicketFeesResp> CREATOR = new Parcelable.Creator<TicketFeesResp>() {
        @Override
        public TicketFeesResp createFromParcel(Parcel source) {
            return new TicketFeesResp(source);
        }

        @Override
        public TicketFeesResp[] newArray(int size) {
            return new TicketFeesResp[size];
        }
    };
}
