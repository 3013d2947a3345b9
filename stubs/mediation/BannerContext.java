// Stand-in for the mediation's banner load context: the mediation loader that takes the result.
package mediation;

import android.util.SparseArray;

import java.util.function.Function;

public class BannerContext {
    public Loader loader;

    public interface Loader {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(BannerAdBridge bridge, Function<SparseArray<Object>, Object> gmAd);

        void notifyAdFailed(int code, String msg);
    }
}
