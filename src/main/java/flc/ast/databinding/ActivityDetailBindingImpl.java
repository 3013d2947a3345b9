/*
 * Data binding for the detail layout that holds its views and a dirty flag but binds no values.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports whether the flag
 * is non-zero, and executeBindings only resets it to zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.view.BrowserView;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    /**
     * One static map for the class, filled when the class loads, with indexes 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero only between invalidateAll and the following executeBindings.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivDetailBack, 1);
        sViewsWithIds.put(R.id.tvDetailTitle, 2);
        sViewsWithIds.put(R.id.ivDetailShare, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    public ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            ImageView imageView1, ImageView imageView2, TextView textView, BrowserView browserView) {
        // Forwards the five views unchanged and in the same order that the superclass constructor
        // declares them.
        super(bindingComponent, root, rootLayout, imageView1, imageView2, textView, browserView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is already visible as pending.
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
        // Accepts any variable id and discards the value; the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is tracked.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; resetting the flag marks the pending bind as done.
            mDirtyFlags = 0;
        }
    }
}
