/*
 * Static helpers: one writes a status code and a result class into a result map under keys the
 * caller picks, the other logs a map after a prefix.
 */
package ads;

import android.util.SparseArray;

import java.util.Map;

import logging.AdLog;

public final class AdHelper {
    /**
     * Puts the status code under codeKey and the result class under typeKey.
     */
    public static void putCode(int code, SparseArray map, int codeKey, int typeKey, Class cls) {
        map.put(codeKey, code);
        map.put(typeKey, cls);
    }

    public static void logMap(String prefix, Map map) {
        AdLog.log(prefix + map);
    }
}
