/*
 * Concrete binding for the picture picker. It declares no variables and observes no fields, so
 * rebinding only sets and clears one dirty flag and writes nothing to the grid. The grid itself is
 * set up in code by SelectPicActivity.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binding for the picture picker's grid. Only a pending flag is kept.
 */
public class ActivitySelectPicBindingImpl extends ActivitySelectPicBinding {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the grid's view id to index 1 for the binding's view lookup.
        sViewsWithIds.put(R.id.rvSelectPic, 1);
    }

    public ActivitySelectPicBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvSelectPic) {
        super(bindingComponent, root, rvSelectPic);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty and schedules a rebind; executeBindings later clears the
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there is nothing to copy into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
