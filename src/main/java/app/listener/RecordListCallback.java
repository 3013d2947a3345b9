/*
 * Confirm handler for the record list screen. It either empties the whole list or removes the
 * selected record. It then saves the list to RecordStorage as JSON under key_save_list and has the
 * RecordActivity reload its data.
 */
package app.listener;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.activity.RecordActivity;
import flc.ast.utils.RecordStorage;

import java.util.ArrayList;

import callback.ActionCallback;

public final class RecordListCallback implements ActionCallback {
    // 0 = clear the whole list, anything else = delete the selected item
    public final int variant;
    public final RecordActivity activity;

    public RecordListCallback(RecordActivity origin, int type) {
        variant = type;
        activity = origin;
    }

    @Override
    public void onConfirm() {
        switch (variant) {
            default:
                // Entries are compared by equals against only the first selected item. Each
                // removal is saved and reloaded at once, inside the loop, rather than once at the
                // end.
                for (int i = 0; i < RecordActivity.getRecordList(activity).size(); i++) {
                    // getSelectItem must hold at least one item whenever the record list is
                    // non-empty, since get(0) is read on every pass.
                    if (RecordActivity.getRecordList(activity).get(i).equals(RecordActivity.getSelectItem(activity).get(0))) {
                        RecordActivity.getRecordList(activity).remove(i);
                        RecordStorage.store.put("key_save_list", GsonUtils.toJson(RecordActivity.getRecordList(activity)));
                        RecordActivity.reloadImageData(activity);
                    }
                }
                // The selected record is gone, so selection mode ends with it.
                activity.mDataBinding.ivCancel.performClick();
                break;
            case 0:
                // A new empty list replaces the old one through the setter, rather than the old
                // list being cleared in place.
                RecordActivity.setRecordList(activity,new ArrayList<>());
                RecordStorage.store.put("key_save_list", GsonUtils.toJson(RecordActivity.getRecordList(activity)));
                RecordActivity.reloadImageData(activity);
                break;
        }
    }

}
