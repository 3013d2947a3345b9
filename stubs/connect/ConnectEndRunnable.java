// Stand-in for okdownload's posted connectEnd callback: calls the task's listener on the handler's thread.
package connect;

import download.core.DownloadTask;

import java.util.Map;

public class ConnectEndRunnable implements Runnable {
    private final DownloadTask task;
    private final int blockIndex;
    private final int responseCode;
    private final Map headers;

    public ConnectEndRunnable(DownloadTask task, int blockIndex, int responseCode, Map headers) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.responseCode = responseCode;
        this.headers = headers;
    }

    @Override
    public void run() {
        task.listener.connectEnd(task, blockIndex, responseCode, headers);
    }
}
