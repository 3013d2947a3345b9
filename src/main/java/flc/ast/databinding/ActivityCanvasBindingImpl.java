/*
 * Concrete data binding for the canvas layout that binds no variables or expressions. It only
 * forwards the inflated views to ActivityCanvasBinding and keeps a dirty flag. invalidateAll sets
 * the flag and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view. Each read and write of the flag happens inside a block synchronized
 * on this object, so a rebind request and its execution see the same value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class ActivityCanvasBindingImpl extends ActivityCanvasBinding {

    /**
     * Static, so every instance of this class shares one map, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means no bind is pending; within this class only invalidateAll makes it non-zero, and
     * always to 0x1.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding index
    static {
        // The indexes run from 1 to 32 in the order listed, one per id with no repeats.
        sViewsWithIds.put(R.id.ivCanvasBack, 1);
        sViewsWithIds.put(R.id.tvCanvasSave, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.canvasContainer, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.drawingView, 6);
        sViewsWithIds.put(R.id.tvText, 7);
        sViewsWithIds.put(R.id.ivOneZoomIcon, 8);
        sViewsWithIds.put(R.id.rlFive, 9);
        sViewsWithIds.put(R.id.rlSix, 10);
        sViewsWithIds.put(R.id.tvCanvasDelete, 11);
        sViewsWithIds.put(R.id.rlOne, 12);
        sViewsWithIds.put(R.id.lineOne, 13);
        sViewsWithIds.put(R.id.rlTwo, 14);
        sViewsWithIds.put(R.id.lineTwo, 15);
        sViewsWithIds.put(R.id.rlThree, 16);
        sViewsWithIds.put(R.id.lineThree, 17);
        sViewsWithIds.put(R.id.rlFour, 18);
        sViewsWithIds.put(R.id.lineFour, 19);
        sViewsWithIds.put(R.id.rlSeven, 20);
        sViewsWithIds.put(R.id.lineSeven, 21);
        sViewsWithIds.put(R.id.llOne, 22);
        sViewsWithIds.put(R.id.sbBrush, 23);
        sViewsWithIds.put(R.id.llTwo, 24);
        sViewsWithIds.put(R.id.rvPenColor, 25);
        sViewsWithIds.put(R.id.llThree, 26);
        sViewsWithIds.put(R.id.sbEraser, 27);
        sViewsWithIds.put(R.id.llFour, 28);
        sViewsWithIds.put(R.id.etText, 29);
        sViewsWithIds.put(R.id.rvTextColor, 30);
        sViewsWithIds.put(R.id.llSeven, 31);
        sViewsWithIds.put(R.id.rvBackground, 32);
    }

    public ActivityCanvasBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            DrawingView drawingView, EditText editText, FrameLayout frameLayout, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout1,
            LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
            LinearLayout linearLayout5, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, SeekBar seekBar1,
            SeekBar seekBar2, TextView textView1, StkTextView stkTextView1, TextView textView2,
            StkTextView stkTextView2, TextView textView3, StkTextView stkTextView3, TextView textView4,
            StkTextView stkTextView4, TextView textView5, StkTextView stkTextView5, TextStickerView textStickerView) {
        // Passes all 32 views after root to the superclass in the order received. The order must
        // match ActivityCanvasBinding's constructor, because same-typed arguments, such as the
        // seven ImageViews or the five TextView and StkTextView pairs, would compile even if
        // swapped.
        super(bindingComponent, root, rootLayout, drawingView, editText, frameLayout, imageView1, imageView2,
                imageView3, imageView4, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5,
                imageView5, imageView6, imageView7, recyclerView1, recyclerView2, recyclerView3, seekBar1, seekBar2,
                textView1, stkTextView1, textView2, stkTextView2, textView3, stkTextView3, textView4, stkTextView4,
                textView5, stkTextView5, textStickerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; with a single flag bit in use, the result is the same
                // either way.
                mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block ends, so the flag is already set when the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing the value, since this binding has
        // nothing to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since no view is updated.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
