/*
 * ButtonStyle subclass that keeps each variant's text colors for the left and right buttons. Where
 * the theme defines selectableItemBackground, it swaps their press-tint backgrounds for the
 * theme's selectable item drawable. Where the theme lacks it, the parent's StateDrawable
 * background stays in place.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

public final class SelectableButtonStyle extends ButtonStyle {
    public SelectableButtonStyle(final int variant) {
        super(variant);
    }

    @Override
    public final TextView createLeftView(Context ctx) {
        TextView tv = super.createLeftView(ctx);
        Drawable selectableDrawable = getSelectableBackground(ctx);
        if (selectableDrawable != null) {
            tv.setBackground(selectableDrawable);
        }
        return tv;
    }

    @Override
    public final TextView createRightView(Context ctx) {
        TextView tv = super.createRightView(ctx);
        Drawable selectableDrawable = getSelectableBackground(ctx);
        if (selectableDrawable != null) {
            tv.setBackground(selectableDrawable);
        }
        return tv;
    }

    public static Drawable getSelectableBackground(Context ctx) {
        TypedValue outValue = new TypedValue();
        // With resolveRefs set to true, resolveAttribute follows references so resourceId names
        // the drawable itself. It returns false when the theme lacks the attribute, and the null
        // returned then tells both callers to keep the background ButtonStyle already set.
        if (ctx.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
            int selectableItemBackgroundResId = outValue.resourceId;
            return ctx.getResources().getDrawable(selectableItemBackgroundResId, ctx.getTheme());
        } else {
            return null; // handle the case where the attribute could not be found in the theme
        }
    }
}
