/*
 * Empty class with no fields or methods, so its instances hold no data.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class WaitOpenResp {
}
