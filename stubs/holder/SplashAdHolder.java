// Stand-in for the mediation adapter's splash loader: prepareAd makes the ad object it hands on.
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class SplashAdHolder {
    public Function<SparseArray<Object>, Object> callback;
    public ExpressAdHolder adHolder;

    public void prepareAd() {
        if (adHolder == null) {
            adHolder = new ExpressAdHolder();
        }
    }
}
