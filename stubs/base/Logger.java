// Stand-in for the ad SDK's logger.
package base;

import android.util.Log;

public class Logger {
    public static void log(String msg) {
        Log.d("Logger", msg);
    }
}
