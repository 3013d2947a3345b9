/*
 * Concrete binding for the dialog layout whose constructor takes only the root RelativeLayout and
 * passes it to CPDilogBinding. It binds no data. invalidateAll sets a dirty flag and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it, all under this object's
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class CPDilogBindingImpl extends CPDilogBinding {

    /**
     * Ten entries with indexes 1 to 10, filled once per class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.cpAlphaBar, 1);
        sViewsWithIds.put(R.id.cpHueBar, 2);
        sViewsWithIds.put(R.id.cpTitle, 3);
        sViewsWithIds.put(R.id.cpConfirm, 4);
        sViewsWithIds.put(R.id.cpColorPanel, 5);
        sViewsWithIds.put(R.id.cpCancel, 6);
        sViewsWithIds.put(R.id.cpHexText, 7);
        sViewsWithIds.put(R.id.cpRoot, 8);
        sViewsWithIds.put(R.id.cpColorPreview, 9);
        sViewsWithIds.put(R.id.cpPaletteList, 10);
    }

    public CPDilogBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout) {
        // Only the root layout is forwarded; no other view reference is stored in this class.
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Follows the locked write of the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id reports as set, with the value ignored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind.
            mDirtyFlags = 0;
        }
    }
}
