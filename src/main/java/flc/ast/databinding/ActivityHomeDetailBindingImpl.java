/*
 * Data binding for the home detail layout that keeps ten views and a dirty flag but binds no data.
 * invalidateAll flags a pending bind and calls requestRebind, hasPendingBindings reports the flag
 * under a lock, and executeBindings clears it without changing any view. setVariable and
 * onFieldChange have nothing to track and return fixed values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeDetailBindingImpl extends ActivityHomeDetailBinding {

    /**
     * Maps each of ten view ids to an index from 1 to 10; static, so filled once per class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read and written only inside blocks synchronized on this binding; 0 means nothing is
     * pending.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivDetailBack, 2);
        sViewsWithIds.put(R.id.ivShare, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvDownloadCount, 6);
        sViewsWithIds.put(R.id.tvDownload, 7);
        sViewsWithIds.put(R.id.ivRandom, 8);
        sViewsWithIds.put(R.id.tvRandomName, 9);
        sViewsWithIds.put(R.id.ivDraw, 10);
    }

    public ActivityHomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            TextView textView1, ImageView imageView5, TextView textView2, TextView textView3, TextView textView4) {
        // The five ImageViews and four TextViews are forwarded in the order received. Same-typed
        // arguments could be swapped without a compile error, so the order must match the
        // superclass.
        super(bindingComponent, root, rootLayout, imageView1, imageView2, imageView3, imageView4, textView1,
                imageView5, textView2, textView3, textView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Sets the single flag bit used by this binding.
                mDirtyFlags = 0x1L;
        }
        // Issued after the lock is released, once the flag already shows a pending bind.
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
        // Returns true for any id, including ids unknown to this layout, and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observable fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the views keep whatever state other code gave them.
            mDirtyFlags = 0;
        }
    }
}
