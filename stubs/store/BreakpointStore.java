// Stand-in for okdownload's download-strategy/store interface.
package store;

public interface BreakpointStore {
}
