package app.listener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.TeachMoreActivity;
import flc.ast.databinding.ActivityTeachMoreBinding;

import java.util.List;

import refresh.RefreshListener;
import result.ResultCallback;

/**
 * Drives paging. Refresh restarts at page 1 and load-more moves to the next page. Both fetch
 * again, and results arrive in onResult.
 */
public final class TeachMoreListener implements RefreshListener, ResultCallback {
    public final int variant;
    public final TeachMoreActivity activity;

    public TeachMoreListener(TeachMoreActivity origin, int type) {
        variant = type;
        activity = origin;
    }

    @Override
    public void onRefresh() {
        final TeachMoreActivity app = activity;
        // Page 1 must be set before fetching, so onResult replaces the adapter list instead of
        // appending to it.
        TeachMoreActivity.setPage(app, 1);
        TeachMoreActivity.fetchMore(app);
    }

    @Override
    public void onLoadMore() {
        final TeachMoreActivity app = activity;
        // The page is advanced before the fetch, so the result is seen as a later page and
        // appended.
        TeachMoreActivity.setPage(app, TeachMoreActivity.getPage(app) + 1);
        TeachMoreActivity.fetchMore(app);
    }

    @Override
    public void onResult(boolean z, String msg, Object object) {
        // Both branches run the same steps, so type does not change the outcome.
        switch (variant) {
            default:
                final TeachMoreActivity app = activity;
                List list = (List) object;
                if (z) {
                    // Page 1 replaces the adapter list and later pages append to it. The refresh
                    // layout finishes its refresh after page 1 and its load-more after later
                    // pages, on success and on failure alike.
                    if (TeachMoreActivity.getPage(app) == 1) {
                        TeachMoreActivity.getAdapter(app).setList(list);
                        ((ActivityTeachMoreBinding) app.mDataBinding).refreshLayout.finishRefresh();
                    } else {
                        TeachMoreActivity.getAdapter(app).addData(list);
                        ((ActivityTeachMoreBinding) app.mDataBinding).refreshLayout.finishLoadMore();
                    }
                } else {
                    // On failure the adapter list is left unchanged and msg is passed to ToastUtils.showShort.
                    ToastUtils.showShort(msg);
                    if (TeachMoreActivity.getPage(app) == 1) {
                        ((ActivityTeachMoreBinding) app.mDataBinding).refreshLayout.finishRefresh();
                    } else {
                        ((ActivityTeachMoreBinding) app.mDataBinding).refreshLayout.finishLoadMore();
                    }
                }
                break;
            case 1:
                final TeachMoreActivity app1 = activity;
                List list1 = (List) object;
                if (z) {
                    if (TeachMoreActivity.getPage(app1) == 1) {
                        TeachMoreActivity.getAdapter(app1).setList(list1);
                        ((ActivityTeachMoreBinding) app1.mDataBinding).refreshLayout.finishRefresh();
                    } else {
                        TeachMoreActivity.getAdapter(app1).addData(list1);
                        ((ActivityTeachMoreBinding) app1.mDataBinding).refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    if (TeachMoreActivity.getPage(app1) == 1) {
                        ((ActivityTeachMoreBinding) app1.mDataBinding).refreshLayout.finishRefresh();
                    } else {
                        ((ActivityTeachMoreBinding) app1.mDataBinding).refreshLayout.finishLoadMore();
                    }
                }
                break;
        }
    }
}
