/*
 * Holds one static flag, false at start, that other classes set and read to decide whether payment
 * details need refreshing.
 */
package com.vellelia.butlerAndroid.util;

public class PaymentRefreshState {
    private static boolean paymentDetailNeedRefresh = false;

    public static boolean getPaymentDetailNeedRefresh() { return paymentDetailNeedRefresh; }

    public static void setPaymentDetailNeedRefresh(boolean value) { paymentDetailNeedRefresh = value; }
}
