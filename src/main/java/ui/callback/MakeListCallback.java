/*
 * Applies a ResultCallback result to a MakeFragment by type. Type 0 replaces the learn adapter's
 * items with the returned list, any other type appends the items to the course list, and a failure
 * shows msg as a short toast.
 */
package ui.callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.MakeFragment;

import java.util.List;

import result.ResultCallback;

public final class MakeListCallback implements ResultCallback {
    public final MakeFragment fragment;
    public final int type;

    public MakeListCallback(MakeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data) {
        switch (type) {
            case 0:
                // The cast runs before the success check, so data must be a List or null even when
                // the call fails.
                List learnBeans = (List) data;
                if (isSuccess) {
                    MakeFragment.getLearnAdapter(fragment).setList(learnBeans);
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
            default:
                List courseBeans = (List) data;
                if (isSuccess) {
                    // Collection.addAll throws NullPointerException for a null argument, so a
                    // successful result must carry a list here.
                    MakeFragment.getCourseList(fragment).addAll(courseBeans);
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
        }
    }
}
