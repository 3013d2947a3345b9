/*
 * Concrete scene-item binding that keeps no variables and holds no view fields. The dirty flag set
 * by invalidateAll is the only thing executeBindings acts on, and it simply resets the flag to
 * zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSceneBindingImpl extends ItemSceneBinding  {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // There are two entries, indices 1 and 2, registered once at class load.
        sViewsWithIds.put(R.id.ivScene, 1);
        sViewsWithIds.put(R.id.tvScene, 2);
    }

    public ItemSceneBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under this object's lock, the same lock hasPendingBindings reads under.
                // The lock is released before requestRebind schedules the rebind.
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
