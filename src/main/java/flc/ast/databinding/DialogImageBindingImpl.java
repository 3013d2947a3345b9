/*
 * Concrete binding for the image dialog. It binds no variables, so executeBindings only clears the
 * dirty flag that invalidateAll sets, and hasPendingBindings reports whether that flag is still
 * set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogImageBindingImpl extends DialogImageBinding  {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only one view is registered, at index 1, matching the one image view the constructor
        // takes.
        sViewsWithIds.put(R.id.ivDialogImage, 1);
    }

    public DialogImageBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
