package download.core;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One download: its id, address, target file and info, the listener its events go to, and whether
 * they are delivered on the UI thread.
 */
public class DownloadTask {
    public int taskId;
    public String url;
    public File file;
    public File parentFile;
    public DownloadInfo info;
    public DownloadListener listener;
    public boolean callbackToUi;
    public int minIntervalMillis;
    public final AtomicLong lastCallbackTime = new AtomicLong();
}
