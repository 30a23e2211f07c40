package com.vellelia.butlerAndroid.mvp.model.resp;

public class QRDataResp {
}
