// Stand-in for the mediation adapter's express video ad: holds the mediation callback.
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressVideoHolder {
    public Function<SparseArray<Object>, Object> callback;
}
