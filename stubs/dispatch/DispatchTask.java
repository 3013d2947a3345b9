// Stand-in for okdownload's DownloadCall: one task with its breakpoint info and store.
package dispatch;

import breakpoint.Dispatcher;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import download.core.DownloadTask;

public class DispatchTask {
    public final DownloadTask task;
    public final BreakpointInfo info;
    public final Dispatcher dispatcher;

    public DispatchTask(DownloadTask task, BreakpointInfo info, Dispatcher dispatcher) {
        this.task = task;
        this.info = info;
        this.dispatcher = dispatcher;
    }
}
