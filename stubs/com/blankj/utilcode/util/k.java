// Stand-in for the obfuscated class com.blankj.utilcode.util.k of AndroidUtilCode (not served): JSON
// reading, which has no readable twin here.
package com.blankj.utilcode.util;

public final class k {

    private k() {
    }

    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.GSON.fromJson(json, type);
    }
}
