// Stand-in for okdownload's posted downloadFromBreakpoint callback: calls the task's listener on the handler's thread.
package mediation;

import download.core.DownloadTask;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public class DownloadRunnable implements Runnable {
    private final DownloadTask task;
    private final BreakpointInfo info;

    public DownloadRunnable(DownloadTask task, BreakpointInfo info, int kind) {
        this.task = task;
        this.info = info;
    }

    @Override
    public void run() {
        task.listener.downloadFromBreakpoint(task, info);
    }
}
