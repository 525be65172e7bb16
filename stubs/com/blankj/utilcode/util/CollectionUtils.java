// Stand-in for Blankj AndroidUtilCode (CollectionUtils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import java.util.Collection;

public final class CollectionUtils {

    /** True when null or empty. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
