// Stand-in for the GDT custom adapter's reward video loader.
package gdtcustom;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardVideoLoader {
    public Function<SparseArray<Object>, Object> bridge;
}
