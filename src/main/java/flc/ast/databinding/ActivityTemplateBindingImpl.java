/*
 * Data binding for the template layout that forwards a container and six images to
 * ActivityTemplateBinding and binds no expressions. The only state is the dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * resets it to zero, each under this object's lock. TemplateActivity reads the template images
 * from the binding and registers its own click listeners on them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding {

    /**
     * Eight id-to-index entries, 1 to 8, filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means idle; set to 0x1 only by invalidateAll.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivTemplateBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivTemplate1, 3);
        sViewsWithIds.put(R.id.ivTemplate2, 4);
        sViewsWithIds.put(R.id.ivTemplate3, 5);
        sViewsWithIds.put(R.id.ivTemplate4, 6);
        sViewsWithIds.put(R.id.ivTemplate5, 7);
        sViewsWithIds.put(R.id.event5Container, 8);
    }

    public ActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            RelativeLayout relativeLayout, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6) {
        // The six ImageViews share one type, so their order here must line up with the superclass
        // constructor; a swap would still compile.
        super(bindingComponent, root, rootLayout, relativeLayout, imageView1, imageView2, imageView3, imageView4,
                imageView5, imageView6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Uses the one flag bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, with the flag already set.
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
        // Every id returns true and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bind step changes no view and only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
