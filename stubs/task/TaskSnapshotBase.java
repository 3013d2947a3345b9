// Stand-in for okdownload's IdentifiedTask: a task's id, url, file and filename.
package task;

import java.io.File;

public abstract class TaskSnapshotBase {
    public abstract int getId();

    public abstract String getUrl();

    public abstract File getFile();

    public abstract File getParentFile();

    public abstract String getFilename();
}
