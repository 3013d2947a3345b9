// Stand-in for okdownload's BreakpointStoreOnSQLite: built from a Context; createRemitSelf gives its remit variant.
package breakpoint;

import android.content.Context;

public class AndroidDispatcher implements Dispatcher {
    public final Context context;
    public final boolean remit;

    public AndroidDispatcher(Context context) {
        this(context, false);
    }

    private AndroidDispatcher(Context context, boolean remit) {
        this.context = context;
        this.remit = remit;
    }

    public Dispatcher createRemitSelf() {
        return new AndroidDispatcher(context, true);
    }
}
