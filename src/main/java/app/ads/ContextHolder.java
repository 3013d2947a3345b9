package app.ads;

import android.content.Context;

/**
 * Holds the context a context-built AdEventDispatcher was made with.
 */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
