/*
 * Concrete item binding with two registered views but no view fields or variables. invalidateAll
 * sets a dirty flag and schedules a rebind, and executeBindings only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemHomeMoreBindingImpl extends ItemHomeMoreBinding  {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivItemCover, 1);
        sViewsWithIds.put(R.id.tvItemName, 2);
    }

    public ItemHomeMoreBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The observable-field count comes from the caller and is handed to ViewDataBinding
        // unchanged; onFieldChange still answers false for any field.
        super(bindingComponent, root, localFieldCount);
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
        // Returns true for every id and stores nothing.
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
