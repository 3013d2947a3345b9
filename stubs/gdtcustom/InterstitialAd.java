// Stand-in for the GDT custom adapter's loaded interstitial ad (a full-screen holder).
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

import holder.FullScreenVideoHolder;

public class InterstitialAd extends FullScreenVideoHolder {
    public Function<SparseArray<Object>, Object> bridge;
    public UnifiedInterstitialAD interstitialAd;
}
