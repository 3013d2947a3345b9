// Stand-in for com.blankj.utilcode.util.Utils (AndroidUtilCode, not served): holds the application and
// the running activities, which the other utils here read.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Utils {

    private static Application sApp;
    static final List<Activity> ACTIVITIES = new ArrayList<>();

    private Utils() {
    }

    /**
     * Each call registers another callback, so calling it twice lists each activity twice; the
     * library ignores a repeat call with the same application.
     */
    public static void init(Application app) {
        sApp = app;
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }

    public static Application getApp() {
        return sApp;
    }
}
