// Stand-in for com.blankj.utilcode.util.SPUtils (AndroidUtilCode, not served): string preferences of the
// running app.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    /** Puts a string preference. */
    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Reads a string preference, "" when absent. */
    public String getString(String key) {
        return prefs().getString(key, "");
    }
}
