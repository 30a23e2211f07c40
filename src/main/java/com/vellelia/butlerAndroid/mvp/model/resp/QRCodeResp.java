/*
 * Plain mutable holder of eight string fields, each read and written through its own getter and
 * setter that pass the reference through with no checks, so every field reads null until it is
 * set.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class QRCodeResp {
    private String bankResult;
    /**
     * Nothing here links errCode to msg or bankResult; any reading of success or failure is left
     * to the code that inspects them.
     */
    private String errCode;
    private String merOrderId;
    private String msg;
    private String orderCode;
    private String qrUrl;
    private String queryId;
    /**
     * Kept as text rather than a number, so callers that need arithmetic must parse it themselves
     * and handle null or malformed values.
     */
    private String totalAmount;

    public String getBankResult() {
        return bankResult;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getMerOrderId() {
        return merOrderId;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getQueryId() {
        return queryId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setBankResult(String bankResult) {
        this.bankResult = bankResult;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
