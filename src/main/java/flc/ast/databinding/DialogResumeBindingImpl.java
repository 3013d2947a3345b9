/*
 * Concrete binding for the text-entry dialog. It stores no variables and never writes to its
 * views; its only state is a dirty flag that invalidateAll sets to 1 and executeBindings resets to
 * 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogResumeBindingImpl extends DialogResumeBinding  {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // There are three entries, indices 1 to 3, one per view handed to the constructor.
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.ivConfirm, 2);
        sViewsWithIds.put(R.id.ivCancel, 3);
    }

    public DialogResumeBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView firstImage, ImageView secondImage) {
        super(bindingComponent, root, editText, firstImage, secondImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use. The flag
        // starts at 0 by Java default, so a new binding reports nothing pending until
        // invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base class declares zero observed fields, so no field change
        // can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
