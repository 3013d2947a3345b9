/*
 * Draws each palette entry as an oval GradientDrawable set as the item's background. The selected
 * look is read from each ColorBean at bind time. To move the ring, callers must change the beans'
 * selected flags and then notify the adapter.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.ColorBean;

/** Palette swatches; the selected entry gets a thick gray ring. */
public class ColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorBean item) {
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without the leading '#'.
        swatch.setColor(Color.parseColor(item.getColorNum()));
        // A selected entry gets an 8 px gray stroke; the others get a 2 px light gray one.
        swatch.setStroke(item.isSelected() ? 8 : 2, item.isSelected() ? Color.GRAY : Color.LTGRAY);
        holder.itemView.setBackground(swatch);
        holder.itemView.setSelected(item.isSelected());
    }
}
