/*
 * A titleless rename prompt: cancel just closes it, while confirm passes the edit field's text to
 * the listener and then closes it.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import callback.ResumeListener;
import flc.ast.R;
import flc.ast.databinding.DialogResumeBinding;

/** Renames a record: confirming hands the typed name to the listener. */
public class ResumeDialog extends Dialog implements View.OnClickListener {

    private final DialogResumeBinding mDataBinding;
    private ResumeListener listener;

    public ResumeDialog(Context context) {
        super(context);
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_resume, null, false);
        setContentView(mDataBinding.getRoot());
        // firstImage (the lower id) cancels, secondImage confirms, as in DeleteDialog
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
    }

    public void setListener(ResumeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.secondImage) {
            // The text is read at tap time and handed on untrimmed, even when empty; the listener
            // must be set by then, as no null check guards it.
            listener.onRename(mDataBinding.editText.getText().toString());
        }
        dismiss();
    }
}
