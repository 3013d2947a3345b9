// Stand-in for okdownload's BreakpointInfo (only passed around).
package breakpoint;

public class BreakpointInfo {
}
