package app.listener;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import flc.ast.activity.RecordActivity;
import flc.ast.databinding.ActivityRecordBinding;

import callback.ResumeListener;

public final class RecordLongClickListener implements OnItemLongClickListener, ResumeListener {
    public final RecordActivity activity;

    public RecordLongClickListener(RecordActivity origin) {
        activity = origin;
    }

    /**
     * A long press switches the list into edit mode. The edit bar, cancel and select-all appear,
     * the edit and back icons hide, and the title bar turns white.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        final RecordActivity app = activity;
        ((ActivityRecordBinding) app.mDataBinding).editBar.setVisibility(View.VISIBLE);
        ((ActivityRecordBinding) app.mDataBinding).titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ((ActivityRecordBinding) app.mDataBinding).ivEdit.setVisibility(View.GONE);
        ((ActivityRecordBinding) app.mDataBinding).tvCancel.setVisibility(View.VISIBLE);
        ((ActivityRecordBinding) app.mDataBinding).ivBack.setVisibility(View.GONE);
        ((ActivityRecordBinding) app.mDataBinding).tvSelectAll.setVisibility(View.VISIBLE);
        RecordActivity.enableLongPress(app);
        RecordActivity.getAdapter(app).isEdit = true;
        // Returns false, so the long press is not reported as consumed.
        return false;
    }
}
