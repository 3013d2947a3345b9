// Stand-in for the GDT custom adapter's native feed loader.
package gdtcustom;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeFeedLoader {
    public Function<SparseArray<Object>, Object> bridge;
}
