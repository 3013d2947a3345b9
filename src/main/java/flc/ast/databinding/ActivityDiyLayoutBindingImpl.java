/*
 * Data binding for the layout with width and height inputs; it passes its views to
 * ActivityDiyLayoutBinding and tracks only a pending-bind flag. invalidateAll raises the flag and
 * requests a rebind, and executeBindings lowers it again without reading the two EditTexts or
 * writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityDiyLayoutBindingImpl extends ActivityDiyLayoutBinding {

    /**
     * Indexes 1 to 6, filled once as the class loads and shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero when idle; invalidateAll sets 0x1 and executeBindings clears it, both under this
     * object's lock.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivDiyLayoutBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.etWidth, 3);
        sViewsWithIds.put(R.id.etHeight, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
        sViewsWithIds.put(R.id.tvDiyLayoutSure, 6);
    }

    public ActivityDiyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            RelativeLayout relativeLayout, EditText editText1, EditText editText2, ImageView imageView1,
            ImageView imageView2) {
        // The two EditTexts and two ImageViews go to the superclass in the order received, so
        // swapping these same-typed arguments would still compile.
        super(bindingComponent, root, rootLayout, relativeLayout, editText1, editText2, imageView1, imageView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Requested only after the flag has been set inside the synchronized block.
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
        // Every id reports success while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bind step does no view work; it only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
