/*
 * Holds one locally kept order entry as a DBFlow base model. It stores string payloads for the
 * order, its standard and its model, the user name and the page type, plus integer order and
 * standard ids and two integer flags. All fields except id are public and also have accessors, so
 * callers can reach them either way. id is reachable only through getId and setId.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class OrderDataModel extends BaseModel {
    public String orderData;
    public String standardData;
    public String userName;
    public String pageType;
    public String orderDataModel;
    /**
     * A primitive long, so it reads 0 until set.
     */
    private long id;
    /**
     * These boxed Integer fields default to null rather than 0, so code that unboxes them must
     * handle a value that was never set.
     */
    public Integer orderId;
    public Integer standardId;
    public Integer isToBeUpload;
    public Integer isDownload;

    public long getId() {
        return id;
    }

    public Integer getIsDownload() {
        return isDownload;
    }

    public Integer getIsToBeUpload() {
        return isToBeUpload;
    }

    public String getOrderData() {
        return orderData;
    }

    public String getOrderDataModel() {
        return orderDataModel;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getPageType() {
        return pageType;
    }

    public String getStandardData() {
        return standardData;
    }

    public Integer getStandardId() {
        return standardId;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDownload(Integer isDownload) {
        this.isDownload = isDownload;
    }

    public void setIsToBeUpload(Integer isToBeUpload) {
        this.isToBeUpload = isToBeUpload;
    }

    public void setOrderData(String orderData) {
        this.orderData = orderData;
    }

    public void setOrderDataModel(String orderDataModel) {
        this.orderDataModel = orderDataModel;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setStandardData(String standardData) {
        this.standardData = standardData;
    }

    public void setStandardId(Integer standardId) {
        this.standardId = standardId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
