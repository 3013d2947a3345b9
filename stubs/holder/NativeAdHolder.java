// Stand-in for the mediation adapter's native ad; it is the unified ad its event dispatcher (kind 15) drives.
package holder;

import com.qq.e.ads.nativ.NativeADEventListener;

import gdtcustom.NativeUnifiedAd;

public class NativeAdHolder extends NativeUnifiedAd {
    public boolean released;
    public NativeADEventListener eventDispatcher;
}
