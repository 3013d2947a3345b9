// Stand-in for com.blankj.utilcode.util.GsonUtils (AndroidUtilCode, not served); hands on to Gson.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class GsonUtils {

    static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

}
