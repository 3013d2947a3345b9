/*
 * Concrete binding for a record item with five registered views, none held as fields here. It
 * binds no variables: invalidateAll sets a dirty flag and requests a rebind, hasPendingBindings
 * reports the flag, and executeBindings resets it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemRecordBindingImpl extends ItemRecordBinding  {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five ids numbered 1 to 5, filled once when the class loads.
        sViewsWithIds.put(R.id.flRecord, 1);
        sViewsWithIds.put(R.id.ivRecordImage, 2);
        sViewsWithIds.put(R.id.tvRecordName, 3);
        sViewsWithIds.put(R.id.ivRecordSelect, 4);
        sViewsWithIds.put(R.id.tvRecordDate, 5);
    }

    public ItemRecordBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Accepts any id and ignores the value, so a caller setting a variable always sees success
        // but nothing is displayed.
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
