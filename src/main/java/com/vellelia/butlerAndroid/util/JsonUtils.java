package com.vellelia.butlerAndroid.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonUtils {

    /**
     * Top-level members in order: primitives as their text, null as "", objects and arrays as
     * JSON.
     */
    public static Map<String, String> toMap(JsonObject object) {
        Map<String, String> map = new LinkedHashMap<>();
        if (object == null) return map;
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement v = e.getValue();
            map.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return map;
    }

    /**
     * The text of a top-level member of a JSON object; "" when absent or unreadable.
     */
    public static String getValue(String json, String key) {
        try {
            String v = toMap(new JsonParser().parse(json).getAsJsonObject()).get(key);
            return v == null ? "" : v;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
