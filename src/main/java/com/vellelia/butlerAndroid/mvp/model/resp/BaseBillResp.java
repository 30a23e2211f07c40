package com.vellelia.butlerAndroid.mvp.model.resp;

/**
 * The billing service's envelope: the same code, msg and result as BaseRespNew.
 */
public class BaseBillResp<T> extends BaseRespNew<T> {
}
