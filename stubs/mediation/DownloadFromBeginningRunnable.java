// Stand-in for okdownload's posted downloadFromBeginning callback: calls the task's listener on the handler's thread.
package mediation;

import download.core.DownloadTask;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

public class DownloadFromBeginningRunnable implements Runnable {
    private final DownloadTask task;
    private final BreakpointInfo info;
    private final ResumeFailedCause cause;

    public DownloadFromBeginningRunnable(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        this.task = task;
        this.info = info;
        this.cause = cause;
    }

    @Override
    public void run() {
        task.listener.downloadFromBeginning(task, info, cause);
    }
}
