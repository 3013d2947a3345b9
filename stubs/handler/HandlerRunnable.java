// Stand-in for a handler-bound pending entry: posted to its own handler.
package handler;

import android.os.Handler;

public class HandlerRunnable implements Runnable {
    public Handler handler;

    @Override
    public void run() {
    }
}
