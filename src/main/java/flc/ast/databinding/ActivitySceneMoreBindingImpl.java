/*
 * Concrete data binding for the scene list layout that forwards its views to
 * ActivitySceneMoreBinding and binds no data. A dirty flag guarded by this object's lock links the
 * methods: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

public class ActivitySceneMoreBindingImpl extends ActivitySceneMoreBinding {

    /**
     * Four entries, indexes 1 to 4, filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero only while a bind requested by invalidateAll has not yet run.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivMoreBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    public ActivitySceneMoreBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            ImageView imageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // Order matches the superclass: root container, back image, refresh layout, then list.
        super(bindingComponent, root, rootLayout, imageView, refreshLayout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set and the lock is released.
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
        // Reports success for any id; there is no variable to hold the value.
        boolean variableSet = true;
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
            // The bind step consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
