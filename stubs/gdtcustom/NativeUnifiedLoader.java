// Stand-in for the GDT custom adapter's native unified loader: a failed load reaches the bridge as 60001 with the error.
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeUnifiedLoader {
    public Function<SparseArray<Object>, Object> bridge;

    public static void onLoadFailed(NativeUnifiedLoader loader, AdError adError) {
        if (loader.bridge != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorResult(adError));
            loader.bridge.apply(sparseArray);
        }
    }
}
