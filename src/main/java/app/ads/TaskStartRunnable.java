package app.ads;

import download.core.DownloadTask;

/**
 * The posted taskStart event: calls the task's listener on the thread it runs on.
 */
public class TaskStartRunnable implements Runnable {
    private final DownloadTask task;

    public TaskStartRunnable(DownloadTask task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.taskStart(task);
    }
}
