// Stand-in for the obfuscated class com.blankj.utilcode.util.Y_2 of AndroidUtilCode (not served).
package com.blankj.utilcode.util;

public final class Y_2 {

    private Y_2() {
    }

    /** True for null or a string of white space only. */
    public static boolean g(String s) {
        return s == null || s.trim().isEmpty();
    }
}
