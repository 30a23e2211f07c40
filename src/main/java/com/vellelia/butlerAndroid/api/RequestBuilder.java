/*
 * Gathers request data (a single object, an object list and string params) through chained
 * setters, and turns it into OkHttp JSON bodies or param maps. One params map, made in the
 * constructor, backs addParam, pagingParams and getParams, so entries from all of them accumulate
 * together.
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

public class RequestBuilder {
    private Gson gson = new Gson();
    private Object                 body;
    private List<Object>           objectList;
    private HashMap<String, String> params;

    private String formatToday(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyymmdd", Locale.CHINA);
        return sdf.format(new Date());
    }

    private RequestBody createJsonBody(String value) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), value);
    }

    public RequestBody buildBody() {
        Object bodyData = null;
        if (body != null) {
            bodyData = this.body;
            // A set body wins even when objectList is also set, whatever order the setters were
            // called in.
            return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(bodyData));
        } else  {
            return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(objectList));
        }
    }

    /**
     * Builds a new map on each call, holding one part keyed "device" whose text 1003 is sent as
     * application/json.
     */
    public HashMap<String, RequestBody> buildDeviceParts() {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("device", this.createJsonBody("1003"));
        return map;
    }

    /**
     * Page size comes first and page second, so pagingParams("20", "3") stores pageIndex=3 and
     * pageSize=20, overwriting earlier paging values.
     */
    public HashMap<String, String> pagingParams(String listRows, String page) {
        this.params.put("pageIndex", page);
        this.params.put("pageSize", listRows);
        return this.params;
    }

    public RequestBuilder setBody(Object body) {
        this.body = body;
        return this;
    }

    public RequestBuilder setObjectList(List<Object> list) {
        this.objectList = list;
        return this;
    }

    public HashMap<String, String> getParams() {
        return this.params;
    }

    public RequestBuilder addParam(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    /**
     * Returns the given map unchanged, without merging the builder's own params.
     */
    public HashMap<String, String> wrapParams(HashMap<String, String> params) {
        return  params;
    }

    /**
     * Creating params here keeps addParam and pagingParams from ever meeting a null map.
     */
    public RequestBuilder() {
        params = new HashMap<>();
    }
}
