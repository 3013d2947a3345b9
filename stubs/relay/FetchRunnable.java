// Stand-in for okdownload's posted fetch callbacks: kind 0 fetchEnd, 1 fetchStart, 2 fetchProgress, to the task's listener.
package relay;

import download.core.DownloadTask;

public class FetchRunnable implements Runnable {
    private final DownloadTask task;
    private final int blockIndex;
    private final long bytes;
    private final int kind;

    public FetchRunnable(DownloadTask task, int blockIndex, long bytes, int kind) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.bytes = bytes;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            task.listener.fetchEnd(task, blockIndex, bytes);
        } else if (kind == 1) {
            task.listener.fetchStart(task, blockIndex, bytes);
        } else {
            task.listener.fetchProgress(task, blockIndex, bytes);
        }
    }
}
