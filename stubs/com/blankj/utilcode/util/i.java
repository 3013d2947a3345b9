// Stand-in for the obfuscated class com.blankj.utilcode.util.i of AndroidUtilCode (not served): the
// members with no readable twin here (save to album, string preferences).
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

public final class i {

    private i() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    /** Saves the bitmap to the picture album. */
    public static Uri O(Bitmap src) {
        return ImageUtils.save2Album(src);
    }

    /** Puts a string preference. */
    public static void L(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Reads a string preference, "" when absent. */
    public static String z(String key) {
        return prefs().getString(key, "");
    }
}
