// Stand-in for okdownload's DownloadDispatcher: holds the store (dispatcher) it works with.
package dispatch;

import breakpoint.Dispatcher;

public class DownloadStore {
    public Dispatcher dispatcher;
}
