package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Views-only binding; it holds only the root layout, and its rebinds apply nothing.
 */
public class CPDilogBindingImpl extends CPDilogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 1 while a rebind is pending; guarded by this object's lock.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362222, 1);
        sViewsWithIds.put(2131362221, 2);
        sViewsWithIds.put(2131364786, 3);
        sViewsWithIds.put(2131364785, 4);
        sViewsWithIds.put(2131361957, 5);
        sViewsWithIds.put(2131364783, 6);
        sViewsWithIds.put(2131362203, 7);
        sViewsWithIds.put(2131361875, 8);
        sViewsWithIds.put(2131361960, 9);
        sViewsWithIds.put(2131363140, 10);
    }

    public CPDilogBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout) {
        // Only the root layout is passed on and kept.
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Called once the lock is released.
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
        // Every id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
