/*
 * Holds the id, name, code and memo of a customer type plus a selection flag; the constructor sets
 * the four strings, while only the id, the name and the flag have getters and setters.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class CustTypeDYResp {
    private String CustTypeID;
    private String CustTypeName;
    private String CustTypeCode;
    private String Memo;
    /**
     * Starts false, since the constructor leaves it out, and changes only through setSelect.
     */
    private boolean isSelect;

    public CustTypeDYResp(String custTypeID, String custTypeName, String custTypeCode, String memo) {
        CustTypeID = custTypeID;
        CustTypeName = custTypeName;
        CustTypeCode = custTypeCode;
        Memo = memo;
    }

    public String getCustTypeID() {
        return CustTypeID;
    }

    public void setCustTypeID(String CustTypeID) {
        this.CustTypeID = CustTypeID;
    }

    public String getCustTypeName() {
        return CustTypeName;
    }

    public void setCustTypeName(String CustTypeName) {
        this.CustTypeName = CustTypeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
