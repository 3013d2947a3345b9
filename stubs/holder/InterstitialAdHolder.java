// Stand-in for the mediation adapter's interstitial loader: prepareAd makes the full-screen ad it hands on.
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class InterstitialAdHolder {
    public Function<SparseArray<Object>, Object> callback;
    public FullScreenVideoHolder adHolder;

    public void prepareAd() {
        if (adHolder == null) {
            adHolder = new FullScreenVideoHolder();
        }
    }
}
