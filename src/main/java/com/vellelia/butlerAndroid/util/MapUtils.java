/*
 * Copies a String map into a new HashMap, keeping only entries whose values pass
 * StringUtils.isNotEmpty. A null map yields an empty map, and the input map is not changed.
 */
package com.vellelia.butlerAndroid.util;

import java.util.HashMap;
import java.util.Map;

public class MapUtils {
    /**
     * 复制Map中的非空值
     */
    public static HashMap<String, String> copyNonEmptyValues(HashMap<String, String> map) {
        HashMap<String, String> nonEmptyValueMap = new HashMap<>();
        if (map == null) {
            return nonEmptyValueMap;
        }

        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (StringUtils.isNotEmpty(entry.getValue())) {
                nonEmptyValueMap.put(entry.getKey(), entry.getValue());
            }
        }
        return nonEmptyValueMap;
    }
}
