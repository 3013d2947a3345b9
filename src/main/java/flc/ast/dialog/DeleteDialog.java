/*
 * A titleless yes-or-no prompt: setType chooses the question, setListener the action, and either
 * button closes it, confirm first calling the listener.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import callback.ActionCallback;
import flc.ast.R;
import flc.ast.databinding.DialogDeleteBinding;

/** Asks before clearing the canvas (type 1), clearing all records (2) or deleting the selected one (3). */
public class DeleteDialog extends Dialog implements View.OnClickListener {

    private final DialogDeleteBinding mDataBinding;
    private ActionCallback listener;

    public DeleteDialog(Context context) {
        super(context);
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        setContentView(mDataBinding.getRoot());
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    /**
     * Any type other than 1, 2 or 3 changes nothing, so the text stays as it was before, which is
     * the layout's own text on a fresh dialog.
     */
    public void setType(int type) {
        switch (type) {
            case 1:
                mDataBinding.tvContent.setText("确定要清空画布吗？");
                break;
            case 2:
                mDataBinding.tvContent.setText("确定要清空全部记录吗？");
                break;
            case 3:
                mDataBinding.tvContent.setText("确定要删除所选记录吗？");
                break;
        }
    }

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.ivConfirm) {
            // Called without a null check, so setListener must run before the user can tap
            // confirm.
            listener.onConfirm();
        }
        dismiss();
    }
}
