/*
 * Pages data into TeachMoreActivity. Pull-to-refresh resets the page counter held on the activity
 * to 1, load-more raises it by one, and both then ask the activity to fetch. onResult applies the
 * answer to the adapter and ends the refresh layout's pending action. The counter is read again
 * when the result arrives, so it is the page value at that moment, not at request time, that
 * decides between replacing and appending.
 */
package app.listener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.TeachMoreActivity;

import java.util.List;

import refresh.RefreshListener;
import result.ResultCallback;

public final class TeachMoreListener implements RefreshListener, ResultCallback {
    /**
     * Picks the onResult branch. Both branches run the same steps, so variant 1 and every other
     * value behave alike.
     */
    public final int variant;
    public final TeachMoreActivity activity;

    public TeachMoreListener(TeachMoreActivity origin, int type) {
        variant = type;
        activity = origin;
    }

    @Override
    public void onRefresh() {
        // The page must be set before fetchMore, because onResult reads it back to choose between
        // replacing and appending.
        TeachMoreActivity.setPage(activity, 1);
        TeachMoreActivity.fetchMore(activity);
    }

    @Override
    public void onLoadMore() {
        // Example: starting at page 3, load-more sets page 4 and fetches. When the result arrives,
        // the page is 4, not 1, so the list is appended and finishLoadMore is called.
        TeachMoreActivity.setPage(activity, TeachMoreActivity.getPage(activity) + 1);
        TeachMoreActivity.fetchMore(activity);
    }

    @Override
    public void onResult(boolean success, String msg, Object object) {
        switch (variant) {
            default:
                List list = (List) object;
                if (success) {
                    // Page 1 replaces the adapter list and later pages append to it. The refresh
                    // layout finishes its refresh after page 1 and its load-more after later
                    // pages, on success and on failure alike.
                    if (TeachMoreActivity.getPage(activity) == 1) {
                        TeachMoreActivity.getAdapter(activity).setList(list);
                        activity.mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        TeachMoreActivity.getAdapter(activity).addData(list);
                        activity.mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // On failure the adapter list is left unchanged and msg is passed to ToastUtils.showShort.
                    ToastUtils.showShort(msg);
                    if (TeachMoreActivity.getPage(activity) == 1) {
                        activity.mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        activity.mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
                break;
            case 1:
                // Same handling as the default branch: page 1 replaces and later pages append; a
                // failure shows msg and ends the matching refresh or load-more.
                List list1 = (List) object;
                if (success) {
                    if (TeachMoreActivity.getPage(activity) == 1) {
                        TeachMoreActivity.getAdapter(activity).setList(list1);
                        activity.mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        TeachMoreActivity.getAdapter(activity).addData(list1);
                        activity.mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    if (TeachMoreActivity.getPage(activity) == 1) {
                        activity.mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        activity.mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
                break;
        }
    }
}
