// Stand-in for the GDT custom adapter's interstitial loader (an interstitial holder under the adapter's names).
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

import holder.InterstitialAdHolder;

public class InterstitialLoader extends InterstitialAdHolder {
    public InterstitialAd adWrapper;
    public Function<SparseArray<Object>, Object> bridge;
    public UnifiedInterstitialAD interstitialAd;
}
