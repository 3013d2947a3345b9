/*
 * Concrete binding for a selectable item with an image, a mask and a check mark registered by id.
 * It binds no variables and writes to no view; invalidateAll marks it dirty and requests a rebind,
 * and executeBindings clears the mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSelectBindingImpl extends ItemSelectBinding  {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // There are three ids, numbered 1 to 3, but no view objects are passed to the constructor.
        sViewsWithIds.put(R.id.ivSelectImage, 1);
        sViewsWithIds.put(R.id.ivSelectMask, 2);
        sViewsWithIds.put(R.id.ivSelectCheck, 3);
    }

    public ItemSelectBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so field changes never cause a rebind here.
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
