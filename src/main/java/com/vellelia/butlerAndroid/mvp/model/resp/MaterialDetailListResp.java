/*
 * Holds one checkout record: its identifiers, warehouse, type, originator, date, state, memo, a
 * count, and a list of nested material lines. Three boolean flags sit alongside the record data.
 * They start false and change only through their setters, and no shown code derives them from the
 * other fields. Every member is a plain getter/setter pair, so callers fill and read the object
 * field by field with no checks.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class MaterialDetailListResp {

    private String CheckOutId;

    private String CheckOutNum;

    private String WareHouseName;

    private String CheckOutType;

    private String OriginatorName;

    private String ReceiptDate;

    private String State;

    private String Memo;

    /**
     * totalNum is an independent int that defaults to 0. No shown code ties it to the size of the
     * MaterialDetail list, so the two can disagree.
     */
    private int totalNum;

    public String getCheckOutId() {
        return CheckOutId;
    }

    public void setCheckOutId(String checkOutId) {
        CheckOutId = checkOutId;
    }

    public String getCheckOutNum() {
        return CheckOutNum;
    }

    public void setCheckOutNum(String checkOutNum) {
        CheckOutNum = checkOutNum;
    }

    public String getWareHouseName() {
        return WareHouseName;
    }

    public void setWareHouseName(String wareHouseName) {
        WareHouseName = wareHouseName;
    }

    public String getCheckOutType() {
        return CheckOutType;
    }

    public void setCheckOutType(String checkOutType) {
        CheckOutType = checkOutType;
    }

    public String getOriginatorName() {
        return OriginatorName;
    }

    public void setOriginatorName(String originatorName) {
        OriginatorName = originatorName;
    }

    public String getReceiptDate() {
        return ReceiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        ReceiptDate = receiptDate;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    /**
     * The getter and setter pass this list reference straight through. Changes a caller makes to
     * the returned list are seen by every other holder of this object, and a null set here is
     * returned as null.
     */
    private List<MaterialDetail> MaterialDetail;


    public List<MaterialDetailListResp.MaterialDetail> getMaterialDetail() {
        return MaterialDetail;
    }

    public void setMaterialDetail(List<MaterialDetailListResp.MaterialDetail> materialDetail) {
        MaterialDetail = materialDetail;
    }

    /**
     * All three flags default to false for every new instance and are not derived from the
     * checkout data.
     */
    private boolean isOpen = false;
    private boolean isFirst = false;
    private boolean isLast = false;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    /**
     * MaterialDetail is a non-static inner class, so each instance is bound to an enclosing
     * MaterialDetailListResp and is created as outer.new MaterialDetail().
     */
    public class MaterialDetail {
        private String Name;

        private float Quantity;

        private String Memo;

        private String Purpose;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public float getQuantity() {
            return Quantity;
        }

        public void setQuantity(float quantity) {
            Quantity = quantity;
        }

        public String getMemo() {
            return Memo;
        }

        public void setMemo(String memo) {
            Memo = memo;
        }

        public String getPurpose() {
            return Purpose;
        }

        public void setPurpose(String purpose) {
            Purpose = purpose;
        }
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
