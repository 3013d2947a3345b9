// Stand-in for the GDT custom adapter's native video ad: a click reaches the bridge as 60004.
package gdtcustom;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeMediaAd {
    public Function<SparseArray<Object>, Object> bridge;

    public void notifyClicked() {
        if (bridge != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60004);
            sparseArray.put(-99999985, Void.class);
            bridge.apply(sparseArray);
        }
    }
}
