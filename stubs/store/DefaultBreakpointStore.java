// Stand-in for okdownload's reflectively chosen store implementation.
package store;

public class DefaultBreakpointStore implements BreakpointStore {
}
