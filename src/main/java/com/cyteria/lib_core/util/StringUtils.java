/*
 * Null-safe checks for empty text, and for text that is empty or only whitespace after trimming.
 */
package com.cyteria.lib_core.util;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }
}
