/*
 * Data binding for the record layout that forwards thirteen views to ActivityRecordBinding and
 * keeps a dirty flag, without binding any variable. invalidateAll sets the flag and calls
 * requestRebind, hasPendingBindings returns whether the flag is non-zero, and executeBindings sets
 * it back to zero without touching a view. setVariable always returns true and onFieldChange
 * always returns false, because nothing is declared or observed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {

    /**
     * Holds fourteen id-to-index entries, 1 to 14 with no repeats, set once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 while no bind is pending; invalidateAll writes 0x1 and executeBindings writes 0, both
     * inside synchronized blocks.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivRecordBack, 2);
        sViewsWithIds.put(R.id.ivRecordCancel, 3);
        sViewsWithIds.put(R.id.tvRecordTitle, 4);
        sViewsWithIds.put(R.id.tvCanvasDelete, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
        sViewsWithIds.put(R.id.event1Container, 7);
        sViewsWithIds.put(R.id.llEmpty, 8);
        sViewsWithIds.put(R.id.ivAdd, 9);
        sViewsWithIds.put(R.id.rvRecord, 10);
        sViewsWithIds.put(R.id.llOperate, 11);
        sViewsWithIds.put(R.id.tvSave, 12);
        sViewsWithIds.put(R.id.tvResume, 13);
        sViewsWithIds.put(R.id.tvShare, 14);
    }

    public ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, LinearLayout linearLayout1, LinearLayout linearLayout2,
            RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4) {
        // The five ImageViews, two LinearLayouts and four TextViews are same-typed groups, so
        // their order here must match the superclass constructor exactly; a swap would still
        // compile.
        super(bindingComponent, root, rootLayout, imageView1, imageView2, imageView3, imageView4, imageView5,
                linearLayout1, linearLayout2, relativeLayout, recyclerView, textView1, textView2, textView3,
                textView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces the whole flag value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag shows a pending bind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock makes sure a concurrent executeBindings has either finished
            // clearing or not yet started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout, so the value is ignored and success is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fixed false, since the binding registers no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the dirty flag is cleared; no listener or view value is applied here.
            mDirtyFlags = 0;
        }
    }
}
