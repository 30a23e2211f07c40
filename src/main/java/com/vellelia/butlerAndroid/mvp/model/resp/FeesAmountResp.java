/*
 * Carries a due amount and an error message as two nullable strings, and nothing here ties one to
 * the other.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class FeesAmountResp {

    /**
     * DueAmount
     * ErrorMsg
     */
   private String DueAmount;
    private String ErrorMsg;

    public String getDueAmount() {
        return DueAmount;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setDueAmount(String DueAmount) {
        this.DueAmount = DueAmount;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }
}
