/*
 * Describes one building by its BuildSNum and BuildName strings, both exposed only through
 * getters.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class BuildingResp {
    private String BuildSNum;
    private String BuildName;

    public String getBuildSNum() {
        return BuildSNum;
    }

    public String getBuildName() {
        return BuildName;
    }
}
