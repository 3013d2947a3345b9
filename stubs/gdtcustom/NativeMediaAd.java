// Stand-in for the GDT custom adapter's native video ad: a click reaches the bridge as 60004.
package gdtcustom;

import android.util.SparseArray;

import com.kwad.sdk.core.videocache.a.h_2;

import java.util.function.Function;

public class NativeMediaAd {
    public Function<SparseArray<Object>, Object> bridge;

    public void notifyClicked() {
        if (bridge != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            h_2.k(60004, sparseArray, -99999987, -99999985, Void.class);
            bridge.apply(sparseArray);
        }
    }
}
