// Stand-in for com.blankj.utilcode.util.LogUtils (AndroidUtilCode, not served).
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... contents) {
        // Logs under a fixed tag, unlike the library, which tags with the calling class.
        Log.d("LogUtils", Arrays.deepToString(contents));
    }
}
