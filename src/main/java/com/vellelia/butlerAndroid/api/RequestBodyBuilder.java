/*
 * Collects query parameters in one map and serialises a body object or list into a JSON
 * RequestBody with Gson. The map is shared: addPageParams, addParam and getParams all work on the
 * same instance, so values added through one are seen by the others.
 */
package com.vellelia.butlerAndroid.api;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyBuilder {

    private HashMap<String, String> params;

    private Object body;
    private List<Object> bodyList;
    private Gson gson = new Gson();

    public RequestBodyBuilder() {
        params = new HashMap<>();
    }

    private String formatDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyymmdd", Locale.CHINA);
        return dateFormat.format(new Date());
    }

    private RequestBody createJsonBody(String content) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), content);
    }

    public RequestBody toRequestBody() {
        String json;
        // A set body wins over bodyList; with neither set, Gson serialises null to the text null.
        if (body != null) {
            json = gson.toJson(body);
        } else {
            json = gson.toJson(bodyList);
        }
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
    }

    /**
     * 默认header
     */
    public HashMap<String, RequestBody> buildDeviceHeaders() {
        HashMap<String, RequestBody> headers = new HashMap<>();
        // Each value is a JSON-typed RequestBody, not a plain string.
        headers.put("device", createJsonBody("1003"));
        return headers;
    }

    /**
     * 默认page参数
     */
    public HashMap<String, String> addPageParams(String rows, String page) {
        // Mind the argument order: rows becomes pageSize and page becomes pageIndex. The returned
        // map is the builder's own, so later addParam calls change it.
        params.put("pageIndex", page);
        params.put("pageSize", rows);
        return params;
    }


    public RequestBodyBuilder setBody(Object body) {
        this.body = body;
        return this;
    }

    public RequestBodyBuilder setBodyList(List<Object> bodyList) {
        this.bodyList = bodyList;
        return this;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public RequestBodyBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * Returns its argument unchanged; the builder's own params are neither read nor changed.
     */
    public HashMap<String, String> withParams(HashMap<String, String> params) {
        return params;
    }
}
