/*
 * Feeds results into a HomeFragment by type. Type 0 appends items to the scene list. Any other
 * type expects a list whose first StkResBean goes to the learn adapter and whose second goes to
 * the learn list. Failures show msg as a short toast.
 */
package ui.callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.HomeFragment;

import java.util.List;

import stark.common.bean.StkResBean;

import result.ResultCallback;

public final class HomeResultCallback implements ResultCallback {
    public final HomeFragment fragment;
    public final int type;

    public HomeResultCallback(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data) {
        switch (type) {
            case 0:
                // The cast runs before the success check, so data must be a List or null even on
                // failure.
                List sceneTags = (List) data;
                if (isSuccess) {
                    HomeFragment.getSceneList(fragment).addAll(sceneTags);
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
            default:
                List<StkResBean> learnBeans = (List<StkResBean>) data;
                if (isSuccess) {
                    // A successful result needs at least two elements. A shorter list throws
                    // IndexOutOfBoundsException, and null data throws NullPointerException.
                    HomeFragment.getLearnAdapter(fragment).addData(learnBeans.get(0));
                    HomeFragment.getLearnList(fragment).add(learnBeans.get(1));
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
        }
    }
}
