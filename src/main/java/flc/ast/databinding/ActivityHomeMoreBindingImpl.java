/*
 * Data binding for the home list layout, with a back image, title, refresh layout and
 * RecyclerView, that binds no values. invalidateAll sets a dirty flag and asks for a rebind,
 * hasPendingBindings reports the flag, and executeBindings resets it to zero, with every access to
 * the flag made under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding {

    /**
     * Five entries with indexes 1 to 5, added once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-bind marker: 0x1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivHomeMoreBack, 1);
        sViewsWithIds.put(R.id.tvHomeMoreTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }

    public ActivityHomeMoreBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            ImageView imageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView textView) {
        // Passes the four views to the superclass unchanged and in the order received.
        super(bindingComponent, root, rootLayout, imageView, refreshLayout, recyclerView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Follows the locked write, so the flag is already set when the rebind is requested.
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
        // Each variable id reports as set, yet nothing is kept because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since none is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag finishes the bind; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
