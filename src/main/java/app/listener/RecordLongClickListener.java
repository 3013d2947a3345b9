package app.listener;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import flc.ast.activity.RecordActivity;
import flc.ast.utils.RecordStorage;

import callback.ResumeListener;

public final class RecordLongClickListener implements OnItemLongClickListener, ResumeListener {
    public final RecordActivity activity;

    public RecordLongClickListener(RecordActivity origin) {
        activity = origin;
    }

    /**
     * A long press switches the list into selection mode. The operate bar, cancel and delete appear,
     * the clear and back icons hide, and the title bar turns white.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        activity.mDataBinding.llOperate.setVisibility(View.VISIBLE);
        activity.mDataBinding.rlTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
        activity.mDataBinding.ivClear.setVisibility(View.GONE);
        activity.mDataBinding.ivCancel.setVisibility(View.VISIBLE);
        activity.mDataBinding.ivBack.setVisibility(View.GONE);
        activity.mDataBinding.ivDelete.setVisibility(View.VISIBLE);
        RecordActivity.enableLongPress(activity);
        RecordActivity.getAdapter(activity).isSelecting = true;
        // Returns false, so the long press is not reported as consumed.
        return false;
    }

    /** Renames the selected record to the name typed into ResumeDialog and saves the list. */
    @Override
    public void onRename(String name) {
        RecordActivity.getSelectItem(activity).get(0).setName(name);
        RecordStorage.store.put("key_save_list", GsonUtils.toJson(RecordActivity.getRecordList(activity)));
        RecordActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
