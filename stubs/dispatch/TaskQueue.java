// Stand-in for okdownload's task queue (default target of a router).
package dispatch;

import java.util.ArrayDeque;

public class TaskQueue extends ArrayDeque<Object> {
}
