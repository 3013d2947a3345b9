/*
 * Declares the callbacks that report a DownloadTask's progress: task start and end, a trial
 * connection before the real ones, per-block connect and fetch stages keyed by blockIndex, and
 * whether the task resumes from a saved breakpoint or starts over. The okdownload BreakpointInfo,
 * ResumeFailedCause and EndCause types carry the details.
 */
package download.core;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.Map;

public interface DownloadListener {
    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map responseHeaders);

    void connectStart(DownloadTask task, int blockIndex, Map requestHeaders);

    void connectTrialEnd(DownloadTask task, int responseCode, Map responseHeaders);

    void connectTrialStart(DownloadTask task, Map requestHeaders);

    void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);

    void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info);

    void fetchEnd(DownloadTask task, int blockIndex, long contentLength);

    void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes);

    void fetchStart(DownloadTask task, int blockIndex, long contentLength);

    void taskEnd(DownloadTask task, EndCause cause, Exception realCause);

    void taskStart(DownloadTask task);
}
