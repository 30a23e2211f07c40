/*
 * Declares an empty response type with no fields or behaviour of its own.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class PreStoreCustInfoResp {
}
