/*
 * Concrete binding for a fragment layout of two containers, six images and four labels. It binds
 * no variables and pushes no values into the views; its state is one dirty-flag word guarded by
 * this object's lock. invalidateAll sets the flag and then requests a rebind, hasPendingBindings
 * reports whether the flag is nonzero, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentDrawBindingImpl extends FragmentDrawBinding  {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twelve ids map to indices 1 to 12. That matches the views the constructor forwards: two
        // layouts, six images and four texts.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.tvDrawTitle, 2);
        sViewsWithIds.put(R.id.tvDrawBlank, 3);
        sViewsWithIds.put(R.id.tvDrawPicture, 4);
        sViewsWithIds.put(R.id.tvDrawTemplate, 5);
        sViewsWithIds.put(R.id.ivDrawBlank, 6);
        sViewsWithIds.put(R.id.ivDrawPicture, 7);
        sViewsWithIds.put(R.id.ivDrawTemplate, 8);
        sViewsWithIds.put(R.id.ivDrawDiy, 9);
        sViewsWithIds.put(R.id.ivDrawRecord, 10);
        sViewsWithIds.put(R.id.ivDrawBanner, 11);
        sViewsWithIds.put(R.id.event5Container, 12);
    }

    public FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout firstLayout,
            RelativeLayout secondLayout, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4) {
        super(bindingComponent, root, firstLayout, secondLayout, imageView1, imageView2, imageView3, imageView4,
                imageView5, imageView6, textView1, textView2, textView3, textView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled after the lock is released. Until executeBindings runs,
        // hasPendingBindings stays true.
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
        // Reports success for every id while discarding the value, so no caller-provided data
        // reaches these views.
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
