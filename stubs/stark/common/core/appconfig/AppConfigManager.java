// Stand-in for stark.common.core.appconfig.AppConfigManager (the maker's framework, not served): the app's
// ad configuration. Ads stay off in this build: none is enabled and every screen hides them.
package stark.common.core.appconfig;

import android.app.Activity;

public final class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdEnabled() {
        return false;
    }

    public boolean isAdHidden(Activity activity) {
        return !isAdEnabled();
    }
}
