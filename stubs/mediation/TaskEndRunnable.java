// Stand-in for okdownload's posted taskEnd callback: calls the task's listener on the handler's thread.
package mediation;

import download.core.DownloadTask;

import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.IOException;

public class TaskEndRunnable implements Runnable {
    private final DownloadTask task;
    private final EndCause cause;
    private final IOException exception;

    public TaskEndRunnable(DownloadTask task, EndCause cause, IOException exception) {
        this.task = task;
        this.cause = cause;
        this.exception = exception;
    }

    @Override
    public void run() {
        task.listener.taskEnd(task, cause, exception);
    }
}
