/*
 * Lets the user type a canvas width and height and, if both parse as integers, starts
 * CanvasActivity at that fixed size. The values pass through CanvasActivity's static fields, and
 * mPage 1 makes a save there also close this screen.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDiyLayoutBinding;

import stark.common.basic.event.EventStatProxy;

public class DiyLayoutActivity extends BaseAc<ActivityDiyLayoutBinding> {

    /**
     * The trimmed raw input from the last confirm tap, kept as strings.
     */
    private String mWidth;
    private String mHeight;

    @Override
    public int onCreate() {
        return R.layout.activity_diy_layout;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivDiyLayoutBack.setOnClickListener(this);
        mDataBinding.tvDiyLayoutSure.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivDiyLayoutBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvDiyLayoutSure) {
            // etWidth holds the width and etHeight holds the height.
            mWidth = mDataBinding.etWidth.getText().toString().trim();
            mHeight = mDataBinding.etHeight.getText().toString().trim();
            // Logs both raw values before they are checked.
            LogUtils.d("高度", mWidth, mHeight);
            // Both fields must be non-empty and whole numbers in int range; "12.5" or "3000000000"
            // gets a message.
            if (!TextUtils.isEmpty(mWidth) && !TextUtils.isEmpty(mHeight)) {
                int width;
                int height;
                try {
                    width = Integer.parseInt(mWidth);
                    height = Integer.parseInt(mHeight);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入正确的宽度和高度");
                    return;
                }
                // mType 1 makes CanvasActivity use width and height as pixel sizes, and isIcon
                // false hides its image and its image toggle.
                CanvasActivity.mType = 1;
                CanvasActivity.mWidth = width;
                CanvasActivity.mHeight = height;
                CanvasActivity.mPage = 1;
                CanvasActivity.isIcon = false;
                startActivity(CanvasActivity.class);
            } else {
                ToastUtils.showShort("请输入宽度或者高度");
            }
        }
    }
}
