/*
 * Data binding for the teaching list layout, with back image, title, refresh layout and list, that
 * only passes views to ActivityTeachMoreBinding and keeps a pending-bind flag. invalidateAll
 * raises the flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without setting any view value.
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

public class ActivityTeachMoreBindingImpl extends ActivityTeachMoreBinding {

    /**
     * Indexes 1 to 5, one per view id, put in place when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0x1 after invalidateAll and 0 after executeBindings; guarded by this object's lock.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivMoreBack, 1);
        sViewsWithIds.put(R.id.tvTeachMoreTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }

    public ActivityTeachMoreBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            ImageView imageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView textView) {
        // Forwards the four views in the same order the superclass constructor expects them.
        super(bindingComponent, root, rootLayout, imageView, refreshLayout, recyclerView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the locked write, so the flag is already set.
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
        // Any id is accepted and its value discarded, since no variables are declared.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are bound; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
