/*
 * Signs string parameter maps and returns the result as a header map. buildSignature renders the
 * entries as nested tags and stores that text under Attribute in signedHeaders. It then appends
 * the current day as yyyyMMdd and either the given token or a fixed salt, and the signed value
 * goes under Mac. signedHeaders is one map kept for the builder's life, so each signing call
 * overwrites the same two keys and returns the same instance. Bodies are built separately as JSON,
 * from body, bodyList or params.
 */
package com.vellelia.butlerAndroid.api;

import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.SignUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignedRequestBuilder {

    private HashMap<String, String> params;
    private HashMap<String, String> signedHeaders;

    private Object body;
    private List<Object> bodyList;
    private Gson gson = new Gson();

    public SignedRequestBuilder() {
        params = new HashMap<>();
        signedHeaders = new HashMap<>();
    }

    private String formatDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return dateFormat.format(new Date());
    }

    // 签名原文: 参数XML + 日期 + token(为空时使用默认盐)
    private String buildSignature(Map<String, String> params, String PingTaiToken) {
        StringBuilder sb = new StringBuilder();
        sb.append("<attributes>");
        Set<Map.Entry<String, String>> entrySet = params.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            sb.append("<");
            sb.append(entry.getKey());
            sb.append(">");
            sb.append(entry.getValue());
            sb.append("</");
            sb.append(entry.getKey());
            sb.append(">");
        }
        sb.append("</attributes>");
        // Taken before the date and key are appended, so Attribute holds only the tag text, such
        // as <attributes><a>1</a></attributes>, while Mac covers that text plus the date and key.
        signedHeaders.put("Attribute",sb.toString());
        sb.append(formatDate());
        boolean isToken = StringUtils.isEmpty(PingTaiToken);
        if (isToken) {
            sb.append("YOUR_SIGN_SALT");
        }
        else {
            sb.append(PingTaiToken);
        }
        return SignUtils.sign(sb.toString());
    }

    private RequestBody createJsonBody(String content) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), content);
    }

    public RequestBody toRequestBody() {
        String json;
        if (body != null) {
            json = gson.toJson(body);
        } else {
            json = gson.toJson(bodyList);
        }
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    /**
     * 默认header
     */
    public HashMap<String, RequestBody> buildDeviceHeaders() {
        HashMap<String, RequestBody> headers = new HashMap<>();
        headers.put("device", createJsonBody("1003"));
        return headers;
    }

    /**
     * 默认page参数
     */
    public HashMap<String, String> addPageParams(String rows, String page) {
        // rows maps to pageSize and page maps to pageIndex.
        params.put("pageIndex", page);
        params.put("pageSize", rows);
        return params;
    }

    public HashMap<String, String> signParams(HashMap<String, String> params) {
        // Token is added to the caller's map, so the caller sees it afterwards; the token argument
        // is null, which leaves the choice of key to the isEmpty check.
        if (StringUtils.isNotEmpty(SharedPrefUtils.getString3("PINGTAI_TOKEN"))) {
            params.put("Token", SharedPrefUtils.getString3("PINGTAI_TOKEN"));
        }
        signedHeaders.put("Mac",buildSignature(params, null));
        return signedHeaders;
    }

    /**
     * No Token or other default is added here; the given token, when not empty, replaces the salt.
     */
    public HashMap<String, String> signParamsWithToken(HashMap<String, String> params, String token) {
        signedHeaders.put("Mac",buildSignature(params, token));
        return signedHeaders;
    }

    public RequestBody toParamsBody() {
        // No defaults are added; the JSON holds only what addParam or addPageParams put in.
        String json = gson.toJson(params);
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    public SignedRequestBuilder setBody(Object body) {
        this.body = body;
        return this;
    }

    public SignedRequestBuilder setBodyList(List<Object> bodyList) {
        this.bodyList = bodyList;
        return this;
    }

    public HashMap<String, String> signDefaultParams() {
        if (StringUtils.isNotEmpty(SharedPrefUtils.getString3("PINGTAI_TOKEN"))) {
            params.put("Token", SharedPrefUtils.getString3("PINGTAI_TOKEN"));
        }
        signedHeaders.put("Mac",buildSignature(params, null));
        return signedHeaders;
    }

    /**
     * Signs the builder's own params, so call addParam or addPageParams first. Token is added from
     * preferences, while the passed token only changes the key part.
     */
    public HashMap<String, String> signDefaultParamsWithToken(String token) {
        if (StringUtils.isNotEmpty(SharedPrefUtils.getString3("PINGTAI_TOKEN"))) {
            params.put("Token", SharedPrefUtils.getString3("PINGTAI_TOKEN"));
        }
        signedHeaders.put("Mac",buildSignature(params, token));
        return signedHeaders;
    }

    public SignedRequestBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }
}
