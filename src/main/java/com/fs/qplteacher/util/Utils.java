/*
 * Treats null, zero-length text and empty collections as empty; any other object, an empty array
 * or map included, counts as non-empty.
 */
package com.fs.qplteacher.util;

import java.util.Collection;

public class Utils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        return false;
    }
}
