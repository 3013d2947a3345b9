// Stand-in for SmartRefreshLayout's RefreshHeader (pull-to-refresh library).
package refreshpart;

public interface HeaderPart extends RefreshPart {
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
