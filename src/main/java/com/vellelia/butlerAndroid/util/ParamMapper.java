package com.vellelia.butlerAndroid.util;

import com.google.gson.Gson;

import java.util.HashMap;

public class ParamMapper {

    /**
     * The object's non-null fields, by their JSON names, as request parameters.
     */
    public static HashMap<String, String> toMap(Object object) {
        return new HashMap<>(JsonUtils.toMap(new Gson().toJsonTree(object).getAsJsonObject()));
    }
}
