/*
 * Empty type with no fields or methods of its own.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class PaymentTitleResp {

}
