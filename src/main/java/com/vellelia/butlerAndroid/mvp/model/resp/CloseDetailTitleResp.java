/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class CloseDetailTitleResp {
}
