// Stand-in for okdownload's process-file strategy state: the current and the pending task.
package state;

public class TaskState {
    public Object current;
    public Object pending;
}
