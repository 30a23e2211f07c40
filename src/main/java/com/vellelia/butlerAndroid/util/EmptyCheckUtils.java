/*
 * Removes map entries whose values count as empty. removeEmptyEntries walks the keys and passes
 * each value with the iterator to removeIfEmpty, which removes the current entry through that
 * iterator.
 */
package com.vellelia.butlerAndroid.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class EmptyCheckUtils {
    public static boolean isEmpty(Object object) {
        // Null counts as empty, and so does any object whose toString() has length 0.
        return object == null || object.toString().length() == 0;
    }

    /**
     * A null value matches none of the instanceof tests and is removed by the last branch.
     * Non-null values of other types, such as numbers, are always kept.
     */
    private static void removeIfEmpty(Object value, Iterator iterator) {
        if (value instanceof String) {
            if (isEmpty(value)) {
                iterator.remove();
            }
        } else if (value instanceof Collection) {
            Collection collectionItem = (Collection) value;
            if (collectionItem == null || collectionItem.isEmpty()) {
                iterator.remove();
            }
        } else if (value instanceof Map) {
            Map mapItem = (Map) value;
            if (mapItem == null || mapItem.isEmpty()) {
                iterator.remove();
            }
        } else if (value instanceof Object[]) {
            Object[] arrayItem = (Object[]) value;
            if (arrayItem == null || arrayItem.length <= 0) {
                iterator.remove();
            }
        } else {
            if (value == null) {
                iterator.remove();
            }
        }
    }

    public static void removeEmptyEntries(Map payloads) {
        // Removing through the key-set iterator also drops the mapping from payloads without
        // invalidating the ongoing iteration.
        Iterator iterator = payloads.keySet().iterator();
        while (iterator.hasNext()) {
            Object value = payloads.get(iterator.next());
            removeIfEmpty(value, iterator);
        }
    }


}
