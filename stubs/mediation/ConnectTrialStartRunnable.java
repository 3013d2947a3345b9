// Stand-in for okdownload's posted connectTrialStart callback: calls the task's listener on the handler's thread.
package mediation;

import download.core.DownloadTask;

import java.util.Map;

public class ConnectTrialStartRunnable implements Runnable {
    private final DownloadTask task;
    private final Map headers;

    public ConnectTrialStartRunnable(int kind, DownloadTask task, Map headers) {
        this.task = task;
        this.headers = headers;
    }

    @Override
    public void run() {
        task.listener.connectTrialStart(task, headers);
    }
}
