// Stand-in for com.blankj.utilcode.util.ActivityUtils (AndroidUtilCode, not served).
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Finishes every running activity of the given class. */
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : new ArrayList<>(Utils.ACTIVITIES)) {
            if (activity.getClass() == clz) {
                activity.finish();
            }
        }
    }
}
