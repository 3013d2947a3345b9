// Stand-in for the mediation adapter's native list loader: a failed load reaches the callback as 60001 with the error.
package holder;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeAdListHolder {
    public Function<SparseArray<Object>, Object> callback;

    public static void notifyLoadFailed(NativeAdListHolder holder, AdError adError) {
        if (holder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(sparseArray);
        }
    }
}
