/*
 * Concrete binding for a fragment layout with two containers, two images, two lists and three
 * labels. No variables are bound and executeBindings writes nothing to the views, so the class
 * only tracks a dirty flag. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings
 * returns true while it is nonzero, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentMakeBindingImpl extends FragmentMakeBinding  {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // There are nine ids, indices 1 to 9. The constructor takes the same nine views, but
        // grouped by type rather than in this index order.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivMakeTitle, 2);
        sViewsWithIds.put(R.id.tvMakeNew, 3);
        sViewsWithIds.put(R.id.tvMakeSkill, 4);
        sViewsWithIds.put(R.id.tvMakeGraphic, 5);
        sViewsWithIds.put(R.id.rvLearn, 6);
        sViewsWithIds.put(R.id.ivMakeCourse, 7);
        sViewsWithIds.put(R.id.rvTeach, 8);
        sViewsWithIds.put(R.id.event5Container, 9);
    }

    public FragmentMakeBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout firstLayout,
            RelativeLayout secondLayout, ImageView firstImage, ImageView secondImage, RecyclerView firstList,
            RecyclerView secondList, TextView textView1, TextView textView2, TextView textView3) {
        super(bindingComponent, root, firstLayout, secondLayout, firstImage, secondImage, firstList, secondList,
                textView1, textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the rebind request is made after the flag
        // write is complete and the lock is free.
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
        // Returns false for every field change, so such a change never triggers a rebind from this
        // class.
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
