/*
 * initView sets up the grid and its adapter. initData shows a loading dialog and hands this
 * activity to a SelectPicCallback through RxUtil.create. Outside code reaches the private adapter
 * only through the static getAdapter. A tapped item's picture string and mode values go to
 * CanvasActivity through its static fields, so they must be set before the screen starts.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.listener.SelectPicCallback;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySelectPicBinding;
import flc.ast.databinding.ItemSelectBinding;
import stark.common.basic.utils.RxUtil;

/**
 * Grid of the device's pictures, newest first; a tap opens the canvas over the picture. The canvas
 * finishes this screen after a save.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {

    private SelectPicAdapter selectPicAdapter;

    @Override
    protected int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    protected void initView() {
        // Three picture cells per row.
        mDataBinding.rvSelectPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        selectPicAdapter = new SelectPicAdapter();
        mDataBinding.rvSelectPic.setAdapter(selectPicAdapter);
        // This activity is the listener, so taps arrive through BaseAc.onItemClick in
        // onItemClickCallback.
        selectPicAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The dialog cannot be cancelled and stays up until dismissDialog is called.
        showDialog(getString(R.string.loading));
        RxUtil.create(new SelectPicCallback(this));
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // These settings travel as static fields, not intent extras, so they must be assigned
        // before startActivity below.
        CanvasActivity.isIcon = true;
        CanvasActivity.mStingImage = selectPicAdapter.getItem(position);
        CanvasActivity.mType = 2;
        CanvasActivity.mPage = 2;
        startActivity(CanvasActivity.class);
    }

    /**
     * Static accessor to the private adapter for code that holds only the activity, such as the
     * SelectPicCallback built in initData.
     */
    public static SelectPicAdapter getAdapter(SelectPicActivity activity) {
        return activity.selectPicAdapter;
    }

    /** One picture (its content uri) per cell. */
    public static class SelectPicAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemSelectBinding>> {

        public SelectPicAdapter() {
            super(R.layout.item_select);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemSelectBinding> holder, String item) {
            // Glide loads the item string, which may be a uri or a path, into the cell's image
            // view.
            Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.ivSelectImage));
        }
    }
}
