// Stand-in for the ad SDK's splash ad interface.
package splash;

import android.widget.FrameLayout;

import app.ads.AdEventDispatcher;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashCallback {
    boolean isSplashAdReady();

    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String id, AdEventDispatcher dispatcher);
}
