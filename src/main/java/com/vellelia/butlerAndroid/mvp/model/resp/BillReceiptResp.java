/*
 * Carries one receipt URL string, exposed read-only through getReceiptUrl.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class BillReceiptResp {
    private String receiptUrl;

    public String getReceiptUrl() {
        return receiptUrl;
    }
}
