/*
 * Holds a single order_id string, exposed only through its getter.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class PayInfoResp {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
