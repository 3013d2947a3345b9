package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.databinding.DialogImageBinding;

/**
 * Shows one picture large.
 */
public class ImageDialog extends Dialog {

    private final DialogImageBinding mDataBinding;

    public ImageDialog(Context context) {
        super(context);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_image, null, false);
        setContentView(mDataBinding.getRoot());
        // The picture only loads once its view has a width, so the window takes the screen's.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setIcon(String url) {
        Glide.with(getContext()).load(url).into(mDataBinding.imageView);
    }
}
