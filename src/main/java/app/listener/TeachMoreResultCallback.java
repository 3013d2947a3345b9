package app.listener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.TeachMoreActivity;

import java.util.List;

import result.ResultCallback;

public final class TeachMoreResultCallback implements ResultCallback {
    public final int variant;
    public final TeachMoreActivity activity;

    public TeachMoreResultCallback(TeachMoreActivity origin, int type) {
        variant = type;
        activity = origin;
    }

    @Override 
    public void onResult(boolean success, String msg, Object object) {
        // The default branch handles paged results the same way as TeachMoreListener.
        switch (variant) {
            default:
                List list = (List) object;
                if (success) {
                    // Page 1 replaces the adapter list and later pages append. The refresh layout
                    // finishes its refresh after page 1 and its load-more after later pages,
                    // whether or not the request succeeded.
                    if (TeachMoreActivity.getPage(activity) == 1) {
                        TeachMoreActivity.getAdapter(activity).setList(list);
                        activity.mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        TeachMoreActivity.getAdapter(activity).addData(list);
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
            // Type 0 only appends to the activity's own list. It touches neither the adapter nor
            // the refresh layout.
            case 0:
                List childTags = (List) object;
                if (success) {
                    TeachMoreActivity.getList(activity).addAll(childTags);
                } else {
                    // On failure the list is left unchanged and msg is passed to ToastUtils.showShort.
                    ToastUtils.showShort(msg);
                }
                break;
        }
    }

}
