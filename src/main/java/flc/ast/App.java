package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Sets up the utilities the screens use: toasts, preferences and the running activities.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
