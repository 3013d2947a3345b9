/*
 * Shows saved drawing records from RecordStorage in a two-column grid and rebuilds the list on
 * first display and on every resume. A selection mode lets the user pick one record at a time;
 * share, save, resume and delete then act on that record. The add button opens a canvas, and a
 * delete dialog can be opened without a selection. Long presses and the dialogs are handled by
 * RecordLongClickListener and RecordListCallback objects that hold this activity and use the
 * static accessors at the end to reach its list, selection, adapter and reload.
 */
package flc.ast.activity;

import app.listener.RecordListCallback;
import app.listener.RecordLongClickListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityRecordBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.ResumeDialog;
import flc.ast.utils.RecordStorage;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {

    private RecordAdapter recordAdapter;
    /**
     * Holds at most one record, the current selection; the code only ever reads index 0.
     */
    private List<RecordBean> selectItem;
    /**
     * True while selection mode is on; item taps are ignored while it is false.
     */
    private boolean isLong = false;
    /**
     * Number of records flagged as selected, shown in the title as 已选择N项.
     */
    private int total = 0;
    private List<RecordBean> mRecordList;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        selectItem = new ArrayList<>();
        mDataBinding.rvRecord.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        recordAdapter.isSelecting = false;
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemLongClickListener(new RecordLongClickListener(this));
        mDataBinding.ivClear.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvResume.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        getImageData();
    }

    private void getImageData() {
        // A fresh list on each call, so records removed from storage disappear, and a null or
        // empty result from storage leaves the grid empty.
        mRecordList = new ArrayList<>();
        List<RecordBean> storage = RecordStorage.getRecordList();
        if (storage != null && storage.size() != 0) {
            mRecordList.addAll(storage);
        }
        // The reloaded record equal to the selected one takes its place, so the selection survives.
        for (RecordBean bean : mRecordList) {
            if (selectItem.size() != 0 && bean.equals(selectItem.get(0))) {
                bean.setSelected(true);
                selectItem.set(0, bean);
            }
        }
        recordAdapter.setList(mRecordList);
        if (recordAdapter.getData().size() > 0) {
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            // Leave the selection mode when there is nothing left
            mDataBinding.ivCancel.performClick();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivRecordBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads so that changes made to storage while another screen was on top show up on
        // return.
        getImageData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
                // The static fields of CanvasActivity are set before the launch, with isIcon false
                // and mPage 0; HomeDetailActivity sets isIcon true with an image URL instead.
                CanvasActivity.mType = 2;
                CanvasActivity.mPage = 0;
                CanvasActivity.isIcon = false;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivRecordCancel:
                // Leaves selection mode: restores the normal title bar, clears every item's
                // selected flag and starts a new empty selection list.
                mDataBinding.llOperate.setVisibility(View.GONE);
                mDataBinding.rlTitle.setBackgroundResource(R.drawable.bg_title);
                mDataBinding.tvTitle.setText("绘画记录");
                mDataBinding.ivBack.setVisibility(View.VISIBLE);
                mDataBinding.ivCancel.setVisibility(View.GONE);
                mDataBinding.ivClear.setVisibility(View.VISIBLE);
                mDataBinding.ivDelete.setVisibility(View.GONE);
                isLong = false;
                recordAdapter.isSelecting = false;
                for (int i = 0; i < recordAdapter.getData().size(); i++) {
                    if (recordAdapter.getItem(i).isSelected()) {
                        recordAdapter.getItem(i).setSelected(false);
                    }
                }
                recordAdapter.notifyDataSetChanged();
                selectItem = new ArrayList<>();
                break;
            case R.id.tvCanvasDelete:
                // Type 2 dialog with callback mode 0; unlike the ivDelete case, it needs no
                // selection first.
                DeleteDialog deleteDialog = new DeleteDialog(mContext);
                deleteDialog.setType(2);
                deleteDialog.setListener(new RecordListCallback(this, 0));
                deleteDialog.show();
                break;
            case R.id.tvResume:
                // Resume, share, save and delete all need a selected record and stop with a toast
                // otherwise.
                if (selectItem.size() == 0) {
                    ToastUtils.showShort("请先选择");
                    return;
                }
                ResumeDialog resumeDialog = new ResumeDialog(mContext);
                // The resume dialog gets a RecordLongClickListener, the same class that handles
                // long presses on the grid.
                resumeDialog.setListener(new RecordLongClickListener(this));
                resumeDialog.show();
                break;
            case R.id.tvShare:
                if (selectItem.size() == 0) {
                    ToastUtils.showShort("请先选择");
                    return;
                }
                // Shares the image file path of the one selected record.
                IntentUtil.shareImage(mContext, "分享", selectItem.get(0).getUrlIcon());
                break;
            case R.id.tvSave:
                if (selectItem.size() == 0) {
                    ToastUtils.showShort("请先选择");
                    return;
                }
                String urlIcon = selectItem.get(0).getUrlIcon();
                // bitmap is null when the check on urlIcon is true, or when decodeFile cannot read
                // the file; then nothing is saved and the toast says so.
                Bitmap bitmap = StringUtils.isSpace(urlIcon) ? null : BitmapFactory.decodeFile(urlIcon);
                ToastUtils.showShort(ImageUtils.save2Album(bitmap) != null ? "已成功保存到相册" : "保存失败");
                break;
            case R.id.ivDelete:
                if (selectItem.size() == 0) {
                    ToastUtils.showShort("请先选择");
                    return;
                }
                DeleteDialog deleteSelectedDialog = new DeleteDialog(mContext);
                // Type 3 dialog with callback mode 1 for the selected record, as against type 2
                // and mode 0 in the tvCanvasDelete case.
                deleteSelectedDialog.setType(3);
                deleteSelectedDialog.setListener(new RecordListCallback(this, 1));
                deleteSelectedDialog.show();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        RecordBean item = recordAdapter.getItem(position);
        // Outside selection mode a tap does nothing.
        if (isLong) {
            // Only a single record can be selected at a time
            if (selectItem.size() < 1) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    if (selectItem.size() != 0) {
                        selectItem.remove(0);
                    }
                } else {
                    item.setSelected(true);
                    selectItem.add(item);
                }
                // Recounts flagged records over the whole list rather than using selectItem's
                // size, then redraws the grid and updates the title; after a first pick the title
                // reads 已选择1项.
                total = 0;
                for (int i = 0; i < recordAdapter.getData().size(); i++) {
                    if (recordAdapter.getItem(i).isSelected()) {
                        total++;
                    }
                }
                recordAdapter.notifyDataSetChanged();
                mDataBinding.tvTitle.setText("已选择" + total + "项");
            } else {
                // With one record already picked, tapping it again unflags it, empties the
                // selection and sets the count to 0; tapping any other record only shows a toast.
                // Example: with A picked, tapping B gives the toast and tapping A gives 已选择0项.
                if (item.isSelected()) {
                    item.setSelected(false);
                    selectItem.remove(0);
                    recordAdapter.notifyDataSetChanged();
                    total = 0;
                    mDataBinding.tvTitle.setText("已选择" + total + "项");
                } else {
                    ToastUtils.showShort("只能选择一项进行操作");
                }
            }
        }
    }

    /**
     * Static accessors for the listener and callback objects, which receive this activity but
     * cannot reach its private fields.
     */
    public static List<RecordBean> getRecordList(RecordActivity activity) {
        return activity.mRecordList;
    }

    public static void setRecordList(RecordActivity activity, List<RecordBean> list) {
        activity.mRecordList = list;
    }

    public static List<RecordBean> getSelectItem(RecordActivity activity) {
        return activity.selectItem;
    }

    /**
     * Reloads from storage and refreshes the grid, keeping the selection if an equal record still
     * exists.
     */
    public static void reloadImageData(RecordActivity activity) {
        activity.getImageData();
    }

    /**
     * Turns selection mode on; only the cancel case in onClickCallback sets it back to false.
     */
    public static void enableLongPress(RecordActivity activity) {
        activity.isLong = true;
    }

    public static RecordAdapter getAdapter(RecordActivity activity) {
        return activity.recordAdapter;
    }
}
