// Stand-in for okdownload's fallback store, used when the reflective one cannot be built.
package store;

public class FallbackBreakpointStore implements BreakpointStore {
}
