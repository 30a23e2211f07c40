/*
 * Row object for the RecentOrderModel table: RecentOrderModel_Table binds the four public fields
 * directly and reaches id only through getId and setId.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class RecentOrderModel extends BaseModel {
    /**
     * Auto-increment key, 0 until a save assigns one; RecentOrderModel_Table.exists treats any
     * value at or below 0 as not stored.
     */
    private long id;

    public Integer orderId;

    public Integer pageType;

    public String orderData;

    public String userName;

    public long getId() {
        return id;
    }

    public String getOrderData() {
        return orderData;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getPageType() {
        return pageType;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderData(String orderData) {
        this.orderData = orderData;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
