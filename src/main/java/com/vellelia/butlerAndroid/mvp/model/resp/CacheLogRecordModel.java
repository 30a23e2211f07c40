/*
 * Holds one logged request record for DBFlow: a Long row id plus string fields for key, content,
 * request method, OS, app version, account, device number and time. CacheLogRecordModel_Table
 * reads and writes the public fields directly, while the getters and setters serve other callers.
 * Extending BaseModel gives the record save and delete calls that run through that adapter.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class CacheLogRecordModel extends BaseModel {

    /**
     * Has no getter or setter and stays null until the adapter's updateAutoIncrement stores the id
     * SQLite generated on insert.
     */
    public Long id;
    public String key;
    public String content;
    //请求的方法（post/get）
    public String method;
    //系统
    public String osType;
    //应用版本
    public String appVerson;
    public String account;
    //设备号
    public String imei;
    //时间
    public String time;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAppVerson() {
        return appVerson;
    }

    public void setAppVerson(String appVerson) {
        this.appVerson = appVerson;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
