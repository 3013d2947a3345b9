/*
 * Shows one drawing resource with a second, recommended one below it. Both come from the static
 * fields mItem and mRandom, which the caller must set before starting the activity. Tapping the
 * recommendation swaps the two fields and starts a new instance of this same activity, so several
 * instances can stack up, and back closes all of them at once. The other buttons share the page
 * link, open the canvas with the image, enlarge the image in a dialog, or save it to the album.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeDetailBinding;
import flc.ast.dialog.ImageDialog;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class HomeDetailActivity extends BaseAc<ActivityHomeDetailBinding> {

    /**
     * Must be non-null before launch, because initView calls its getters directly; mRandom has the
     * same precondition.
     */
    public static StkResBean mItem;
    public static StkResBean mRandom;

    @Override
    public int onCreate() {
        return R.layout.activity_home_detail;
    }

    @Override
    public void initData() {

    }

    /**
     * Builds a plain-text ACTION_SEND intent with the address appended to a fixed sentence and
     * wraps it in a chooser, so the user picks the target app each time.
     */
    private void shareWebPage(String webPageUrl) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareText = "Check out this website: " + webPageUrl;
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        Glide.with(this).load(mItem.getThumbUrl()).into(mDataBinding.ivImage);
        mDataBinding.tvName.setText(mItem.getName());
        // The count is a fresh random number between 100 and 20000 on every open; it is not taken
        // from mItem.
        mDataBinding.tvDownloadCount.setText(MathUtil.randomInt(100, 20000) + "人下载");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivDraw.setOnClickListener(this);
        mDataBinding.tvDownload.setOnClickListener(this);
        mDataBinding.ivImage.setOnClickListener(this);
        Glide.with(this).load(mRandom.getThumbUrl()).into(mDataBinding.ivRandom);
        mDataBinding.tvRandomName.setText(mRandom.getName());
        mDataBinding.tvRandomName.setOnClickListener(this);
        mDataBinding.ivRandom.setOnClickListener(this);
        LogUtils.d("当前数据2", mItem.getName(), mRandom.getName());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, ActivityUtils finishes every open instance of this
        // class, so the stack built by repeated recommendation taps is left in one step.
        ActivityUtils.finishActivity(HomeDetailActivity.class);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivDetailBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRandom:
            case R.id.tvRandomName:
                // Swap the shown item with the recommended one and open it
                LogUtils.d("当前数据1", mItem.getName(), mRandom.getName());
                // A three-step swap through a temporary. Example: with A shown and B recommended,
                // the new instance shows B with A as its recommendation.
                StkResBean item = mItem;
                mItem = mRandom;
                mRandom = item;
                startActivity(HomeDetailActivity.class);
                break;
            case R.id.ivDraw:
                // The static fields of CanvasActivity are set before the launch. Here isIcon is
                // true and the current thumbnail URL is passed, unlike the add button in
                // RecordActivity.
                CanvasActivity.isIcon = true;
                CanvasActivity.mType = 2;
                CanvasActivity.mStingImage = mItem.getThumbUrl();
                startActivity(new Intent(mContext, CanvasActivity.class));
                break;
            case R.id.ivImage:
                ImageDialog imageDialog = new ImageDialog(mContext);
                imageDialog.setIcon(mItem.getThumbUrl());
                imageDialog.show();
                break;
            case R.id.ivShare:
                shareWebPage(mItem.getUrl());
                break;
            case R.id.tvDownload:
                // Saves the bitmap drawn from the ImageView as it is displayed, not the file at
                // the thumbnail URL; the toast appears whatever save2Album returns.
                Bitmap view2bitmap = ImageUtils.view2Bitmap(mDataBinding.ivImage);
                ImageUtils.save2Album(view2bitmap);
                ToastUtils.showShort("下载成功,已保存到相册中");
                break;
        }
    }
}
