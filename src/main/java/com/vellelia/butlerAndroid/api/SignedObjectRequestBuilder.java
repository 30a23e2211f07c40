/*
 * Prepares request parameters for signed calls and computes their signature. There are two
 * parameter maps: params holds strings and is used by buildSignature and toParamsBody, and
 * objectParams may hold strings or lists of string maps and is used by buildObjectSignature. The
 * default Token and Net entries are written into a map only when it is set or read, so a signature
 * covers them only if setParams, getParams, toParamsBody or setObjectParams ran first. Each
 * signature is the map rendered as nested tags, then the current day as yyyyMMdd, then the token
 * or a fixed salt, all passed to SignUtils.sign.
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

public class SignedObjectRequestBuilder {

    private HashMap<String, String> params;
    private HashMap<String, Object> objectParams;

    private Object body;
    private List<Object> bodyList;
    private Gson gson = new Gson();

    public SignedObjectRequestBuilder() {
        params = new HashMap<>();
        objectParams = new HashMap<>();
    }

    private String formatDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return dateFormat.format(new Date());
    }

    private void addDefaultParams() {
        // The token is read from shared preferences on each call and added only when non-empty,
        // while Net is set every time; calling this again just overwrites the same keys.
        if (StringUtils.isNotEmpty(SharedPrefUtils.getString3("PINGTAI_TOKEN"))) {
            params.put("Token", SharedPrefUtils.getString3("PINGTAI_TOKEN"));
        }
        params.put("Net", "示例");
    }

    /**
     * Token and Net go into the passed objectParams, so the request and buildObjectSignature
     * carry both.
     */
    private void addDefaultObjectParams(HashMap<String, Object> params) {
        if (StringUtils.isNotEmpty(SharedPrefUtils.getString3("PINGTAI_TOKEN"))) {
            params.put("Token", SharedPrefUtils.getString3("PINGTAI_TOKEN"));
        }
        params.put("Net", "示例");
    }

    public RequestBody toRequestBody() {
        String json;
        // body takes precedence over bodyList; with neither set, the JSON is the text null.
        if (body != null) {
            json = gson.toJson(body);
        } else {
            json = gson.toJson(bodyList);
        }
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    public String buildSignature(String PingTaiToken) {
        StringBuilder sb = new StringBuilder();
        sb.append("<attributes>");
        Set<Map.Entry<String, String>> entrySet = params.entrySet();
        // Entries follow HashMap iteration order, not insertion order. Example: {Net=X} gives
        // <attributes><Net>X</Net></attributes>, and then the date and key are appended.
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
        sb.append(formatDate());
        // A token that StringUtils.isEmpty accepts selects the fixed salt string; otherwise the
        // caller's token is appended.
        boolean isToken = StringUtils.isEmpty(PingTaiToken);
        if (isToken) {
            sb.append("YOUR_SIGN_SALT");
        }
        else {
            sb.append(PingTaiToken);
        }
        return SignUtils.sign(sb.toString());
    }

    public String buildObjectSignature(String PingTaiToken) {
        StringBuilder sb = new StringBuilder();
        { // attributes
            sb.append("<attributes>");
            // Only String and List values are rendered; a value of any other type, such as a
            // number, is left out of the signed text.
            for (Map.Entry<String, Object> entry : objectParams.entrySet()) {
                if (entry.getValue() instanceof String) {  // 不为集合类
                    sb.append("<");
                    sb.append(entry.getKey());
                    sb.append(">");

                    sb.append(entry.getValue());

                    sb.append("</");
                    sb.append(entry.getKey());
                    sb.append(">");
                }
                if (entry.getValue() instanceof List) {  // 集合类型
                    // Each list element must be a map of strings. Example: items=[{a=1},{b=2}]
                    // renders as <items><a>1</a></items><items><b>2</b></items>.
                    List<HashMap<String, String>> values = (List<HashMap<String, String>>) entry.getValue();
                    for (HashMap<String, String> item : values) {
                        sb.append("<");
                        sb.append(entry.getKey());
                        sb.append(">");

                        // items
                        for (Map.Entry<String, String> pair : item.entrySet()) {
                            sb.append("<");
                            sb.append(pair.getKey());
                            sb.append(">");

                            sb.append(pair.getValue());

                            sb.append("</");
                            sb.append(pair.getKey());
                            sb.append(">");
                        }

                        sb.append("</");
                        sb.append(entry.getKey());
                        sb.append(">");
                    }
                }
            }
            sb.append("</attributes>");
        }
        { // param
            sb.append(formatDate());
            boolean isToken = StringUtils.isEmpty(PingTaiToken);
            if (isToken) {
                sb.append("YOUR_SIGN_SALT");
            }
            else {
                sb.append(PingTaiToken);
            }
        }
        return SignUtils.sign(sb.toString());
    }

    public HashMap<String, String> setParams(HashMap<String, String> params) {
        // The caller's map becomes the builder's map and receives Token and Net itself; the same
        // map is returned.
        this.params = params;
        addDefaultParams();
        return params;
    }

    public RequestBody toParamsBody() {
        addDefaultParams();
        String json = gson.toJson(params);
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    public SignedObjectRequestBuilder setBody(Object body) {
        this.body = body;
        return this;
    }

    public HashMap<String, Object> setObjectParams(HashMap<String, Object> params) {
        // Like setParams, the caller's map is kept and gets the default entries added in place.
        this.objectParams = params;
        addDefaultObjectParams(params);
        return objectParams;
    }

    public SignedObjectRequestBuilder setBodyList(List<Object> bodyList) {
        this.bodyList = bodyList;
        return this;
    }

    public HashMap<String, String> getParams() {
        addDefaultParams();
        return params;
    }

    public SignedObjectRequestBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }
}
