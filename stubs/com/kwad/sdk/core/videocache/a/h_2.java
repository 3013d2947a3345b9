// Stand-in for the Kuaishou ad SDK's helper h_2: k puts an event code and its class under two keys; s logs.
package com.kwad.sdk.core.videocache.a;

import android.util.Log;
import android.util.SparseArray;

public class h_2 {
    public static void k(int code, SparseArray<Object> arr, int keyA, int keyB, Class cls) {
        arr.put(keyA, code);
        arr.put(keyB, cls);
    }

    public static void s(String msg, Object obj) {
        Log.d("h_2", msg + obj);
    }
}
