/*
 * Inflates the draw tab, registers its two event containers with the stats proxy and routes each
 * of five buttons to a screen. The blank canvas passes its settings through CanvasActivity's
 * static fields. The picture button first requests read access to images and leaves the outcome to
 * a permission callback holding this fragment. The other three buttons start their activity
 * directly.
 */
package flc.ast.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import flc.ast.R;
import flc.ast.activity.CanvasActivity;
import flc.ast.activity.DiyLayoutActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.TemplateActivity;
import flc.ast.databinding.FragmentDrawBinding;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;
import ui.callback.DrawPermissionCallback;

/**
 * Draw tab: a blank canvas, a template, a custom size, the saved drawings, or a picture of the
 * device to draw over (after the permission to read pictures is granted).
 */
public class DrawFragment extends Fragment implements View.OnClickListener {

    public Context mContext;
    private FragmentDrawBinding mDataBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept from onCreateView so the click handler can build intents; it is only set once the
        // view has been created.
        mContext = getContext();
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_draw, container, false);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.ivDrawBlank.setOnClickListener(this);
        mDataBinding.ivDrawPicture.setOnClickListener(this);
        mDataBinding.ivDrawTemplate.setOnClickListener(this);
        mDataBinding.ivDrawDiy.setOnClickListener(this);
        mDataBinding.ivDrawRecord.setOnClickListener(this);
        return mDataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivDrawBlank) {
            // The intent carries no extras, so these static fields are the only settings passed
            // here; they are set before startActivity so they are in place when the activity
            // starts.
            CanvasActivity.mType = 2;
            CanvasActivity.mPage = 0;
            CanvasActivity.isIcon = false;
            startActivity(new Intent(mContext, CanvasActivity.class));
        } else if (id == R.id.ivDrawPicture) {
            // Android 13 (API 33, TIRAMISU) moved image access to READ_MEDIA_IMAGES, while earlier
            // versions need READ_EXTERNAL_STORAGE; on an API 34 device, for example, the first is
            // requested.
            String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
            StkPermissionHelper.permission(permission).callback(new DrawPermissionCallback(this)).request(requireActivity());
        } else if (id == R.id.ivDrawTemplate) {
            startActivity(new Intent(mContext, TemplateActivity.class));
        } else if (id == R.id.ivDrawDiy) {
            startActivity(new Intent(mContext, DiyLayoutActivity.class));
        } else if (id == R.id.ivDrawRecord) {
            startActivity(new Intent(mContext, RecordActivity.class));
        }
    }
}
