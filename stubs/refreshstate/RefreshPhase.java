// Stand-in for SmartRefreshLayout's RefreshState (pull-to-refresh library); the constants keep its order.
package refreshstate;

public enum RefreshPhase {
    None(false, false, false),
    PullDownToRefresh(true, false, false), PullUpToLoad(true, false, false),
    PullDownCanceled(false, false, false), PullUpCanceled(false, false, false),
    ReleaseToRefresh(true, false, false), ReleaseToLoad(true, false, false),
    ReleaseToTwoLevel(true, false, false), TwoLevelReleased(false, false, false),
    RefreshReleased(false, false, false), LoadReleased(false, false, false),
    Refreshing(false, true, false), Loading(false, true, false), TwoLevel(false, true, false),
    RefreshFinish(false, false, true), LoadFinish(false, false, true), TwoLevelFinish(false, false, true);

    public final boolean isDragging;
    public final boolean isOpening;
    public final boolean isFinishing;

    RefreshPhase(boolean isDragging, boolean isOpening, boolean isFinishing) {
        this.isDragging = isDragging;
        this.isOpening = isOpening;
        this.isFinishing = isFinishing;
    }
}
