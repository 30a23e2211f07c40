/*
 * Holds three count values as strings with plain getters and setters. Nothing here parses them, so
 * a caller that needs numbers must convert them and handle null.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class FeesTotalResp {
    private String CustCount;
    private String CustCount1;
    private String CustCount2;

    public String getCustCount() {
        return CustCount;
    }

    public String getCustCount1() {
        return CustCount1;
    }

    public String getCustCount2() {
        return CustCount2;
    }

    public void setCustCount(String custCount) {
        CustCount = custCount;
    }

    public void setCustCount1(String custCount1) {
        CustCount1 = custCount1;
    }

    public void setCustCount2(String custCount2) {
        CustCount2 = custCount2;
    }

}
