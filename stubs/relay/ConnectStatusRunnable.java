// Stand-in for okdownload's posted connect callbacks: kind 1 connectStart, 0 connectTrialEnd, to the task's listener.
package relay;

import download.core.DownloadTask;

import java.util.Map;

public class ConnectStatusRunnable implements Runnable {
    private final DownloadTask task;
    private final int blockIndex;
    private final int kind;
    private final Map headers;

    public ConnectStatusRunnable(DownloadTask task, int blockIndex, int kind, Map headers) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.kind = kind;
        this.headers = headers;
    }

    @Override
    public void run() {
        if (kind == 1) {
            task.listener.connectStart(task, blockIndex, headers);
        } else {
            task.listener.connectTrialEnd(task, blockIndex, headers);
        }
    }
}
