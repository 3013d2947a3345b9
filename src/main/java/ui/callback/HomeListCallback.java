/*
 * Routes a ResultCallback result into a HomeFragment by type. Type 0 appends the returned items to
 * the course list, and any other type replaces the scene adapter's contents. On failure, either
 * branch shows msg as a short toast.
 */
package ui.callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.HomeFragment;

import java.util.List;

import result.ResultCallback;

public final class HomeListCallback implements ResultCallback {
    public final HomeFragment fragment;
    public final int type;

    public HomeListCallback(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data) {
        switch (type) {
            case 0:
                // The cast runs before the success check, so data must be a List or null even when
                // the call fails.
                List courseTags = (List) data;
                if (isSuccess) {
                    HomeFragment.getCourseList(fragment).addAll(courseTags);
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
            default:
                // Every non-zero type lands here. setList replaces the adapter's items, whereas
                // case 0 appends.
                List sceneBeans = (List) data;
                if (isSuccess) {
                    HomeFragment.getSceneAdapter(fragment).setList(sceneBeans);
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
        }
    }
}
