// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (refresh part of the pull-to-refresh library).
package refresh;

public interface RefreshListener {
    void onRefresh();

    void onLoadMore();
}
