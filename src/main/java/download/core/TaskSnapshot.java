/*
 * Captures a DownloadTask's url, file, parent directory and filename, plus a caller-given id, in
 * final fields and serves them through the TaskSnapshotBase getters.
 */
package download.core;

import task.TaskSnapshotBase;

import java.io.File;

public final class TaskSnapshot extends TaskSnapshotBase {

    public final String filename;
    public final String url;
    public final File file;
    public final File parentFile;
    /**
     * Comes from the constructor argument, not from the task.
     */
    public final int taskId;

    @Override
    public int getId() {
        return taskId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public File getParentFile() {
        return parentFile;
    }

    @Override
    public String getFilename() {
        return filename;
    }

    /**
     * Values are copied once, so later changes to the task's fields do not show.
     */
    public TaskSnapshot(int taskId, DownloadTask task) {
        super();
        this.taskId = taskId;
        this.url = task.url;
        this.file = task.file;
        this.parentFile = task.parentFile;
        // Takes whatever DownloadInfo.filename holds at this moment. For a content Uri that is the
        // provider's display name, and it may be null.
        this.filename = task.info.filename;
    }
}
