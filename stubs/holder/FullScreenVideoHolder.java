// Stand-in for the mediation adapter's full-screen video ad: holds the mediation callback.
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class FullScreenVideoHolder {
    public Function<SparseArray<Object>, Object> callback;
}
