// Stand-in for the mediation adapter's native video ad: a click reaches the callback as 60004.
package holder;

import android.util.SparseArray;

import com.kwad.sdk.core.videocache.a.h_2;

import java.util.function.Function;

public class NativeMediaHolder {
    public Function<SparseArray<Object>, Object> callback;

    public void notifyClicked() {
        if (callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            h_2.k(60004, sparseArray, -99999987, -99999985, Void.class);
            callback.apply(sparseArray);
        }
    }
}
