// Stand-in for the mediation adapter's express/splash ad object: holds the mediation callback.
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressAdHolder {
    public Function<SparseArray<Object>, Object> callback;
}
