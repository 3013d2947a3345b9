// Stand-in for the mediation adapter's reward video ad: a click reaches the callback as 60004.
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardVideoHolder {
    public Function<SparseArray<Object>, Object> callback;

    public void notifyClicked() {
        if (callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60004);
            sparseArray.put(-99999985, Void.class);
            callback.apply(sparseArray);
        }
    }
}
