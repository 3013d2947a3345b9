// Stand-in for com.blankj.utilcode.util.StringUtils (AndroidUtilCode, not served).
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or a string of white space only. */
    public static boolean isSpace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
