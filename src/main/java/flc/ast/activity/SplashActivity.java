package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.ads.AdEventDispatcher;
import app.ads.listener.AdEventRouter;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher. Shows the splash ad when ads are on; with ads off (this build) it goes straight on to
 * MainActivity through AdEventDispatcher.skipToMain.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        setContentView(frame);
        // No splash ad source is linked in (its SplashCallback would be the router's target); with
        // ads off the router skips to the main screen before asking one.
        new AdEventRouter(null, 7).showSplashAd(this, frame, "splash", new AdEventDispatcher(this, 7));
    }

    @Override
    protected Class<? extends Activity> getMainActivityClass() {
        return MainActivity.class;
    }
}
