package com.vellelia.butlerAndroid.mvp.model.resp;

/**
 * A customer's complaint: the server answers it with the fields of a reported incident.
 */
public class ComplaintInformationResp extends ReportingInformationResp {
}
