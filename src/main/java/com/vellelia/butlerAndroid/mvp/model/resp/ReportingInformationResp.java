package com.vellelia.butlerAndroid.mvp.model.resp;

public class ReportingInformationResp {
}
