// Stand-in for SmartRefreshLayout's RefreshComponent (pull-to-refresh library): a header or footer part.
package refreshpart;

public interface RefreshPart {
    boolean supportsHorizontalDrag();
}
