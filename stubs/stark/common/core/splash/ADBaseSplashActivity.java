// Stand-in for stark.common.core.splash.ADBaseSplashActivity (the maker's framework, not served): the base of the
// app's splash screen; once the splash (ad or none) is over it goes on to the app's main screen.
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;

public abstract class ADBaseSplashActivity extends Activity {

    /** The app's main screen, opened when the splash is over. */
    protected abstract Class<? extends Activity> getMainActivityClass();

    public void goToMainActivity() {
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }
}
