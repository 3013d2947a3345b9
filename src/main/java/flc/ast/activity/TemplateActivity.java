/*
 * Shows five template images and a back button, and opens CanvasActivity set up for whichever
 * template is tapped. initView makes this activity the click listener of all six images and hands
 * the two event containers to EventStatProxy. onClick handles only the back image and sends every
 * other click to the base class. onClickCallback handles the five template ids: it writes the
 * canvas settings into CanvasActivity's static fields and only then calls startActivity, so those
 * fields are the state this screen shares with the canvas.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTemplateBinding;

import stark.common.basic.event.EventStatProxy;

public class TemplateActivity extends BaseAc<ActivityTemplateBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_template;
    }

    @Override
    public void initView() {
        // Each statistics call receives this activity together with one container view taken from
        // the binding.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        // All six images share this activity as their listener, so every tap on them arrives in
        // onClick below.
        mDataBinding.ivTemplateBack.setOnClickListener(this);
        mDataBinding.ivTemplate1.setOnClickListener(this);
        mDataBinding.ivTemplate2.setOnClickListener(this);
        mDataBinding.ivTemplate3.setOnClickListener(this);
        mDataBinding.ivTemplate4.setOnClickListener(this);
        mDataBinding.ivTemplate5.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled directly; the template ids and any other id go to
        // super.onClick.
        if (v.getId() == R.id.ivTemplateBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    // each template opens the canvas with its own size
    @Override
    public void onClickCallback(View v) {
        // Every case writes all five static fields before startActivity, so no value left from an
        // earlier launch can carry over. Only width and height differ between the cases, while
        // mType is always 1, isIcon false and mPage 3. For example, ivTemplate1 gives 340 by 207
        // and ivTemplate5 gives 699 by 982. An id outside the five matches no case, and nothing is
        // started.
        switch (v.getId()) {
            case R.id.ivTemplate1:
                CanvasActivity.mType = 1;
                CanvasActivity.isIcon = false;
                CanvasActivity.mWidth = 340;
                CanvasActivity.mHeight = 207;
                CanvasActivity.mPage = 3;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivTemplate2:
                CanvasActivity.mType = 1;
                CanvasActivity.mWidth = 793;
                CanvasActivity.isIcon = false;
                CanvasActivity.mHeight = 1107;
                CanvasActivity.mPage = 3;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivTemplate3:
                CanvasActivity.mType = 1;
                CanvasActivity.mWidth = 559;
                CanvasActivity.isIcon = false;
                CanvasActivity.mHeight = 793;
                CanvasActivity.mPage = 3;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivTemplate4:
                CanvasActivity.mType = 1;
                CanvasActivity.isIcon = false;
                CanvasActivity.mWidth = 665;
                CanvasActivity.mHeight = 472;
                CanvasActivity.mPage = 3;
                startActivity(CanvasActivity.class);
                break;
            case R.id.ivTemplate5:
                CanvasActivity.mType = 1;
                CanvasActivity.isIcon = false;
                CanvasActivity.mWidth = 699;
                CanvasActivity.mHeight = 982;
                CanvasActivity.mPage = 3;
                startActivity(CanvasActivity.class);
                break;
        }
    }
}
