// Stand-in for the ad SDK's application-context holder.
package base;

import android.content.Context;

public class AppContext {
    public static Context context;
}
