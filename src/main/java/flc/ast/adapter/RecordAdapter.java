/*
 * Binds RecordBean items into item_record rows: the image through Glide, plus the name and date
 * text. The selection mark depends on two things: the adapter-wide isSelecting flag and each
 * bean's own selected flag.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.RecordBean;

/** Saved drawings: picture, name, date, and the mark of a record selected in selection mode. */
public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    /**
     * Read only in convert, so after changing it the caller must notify the adapter before the
     * marks update.
     */
    public boolean isSelecting;

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each row view once, when the holder is created, not on every
        // bind.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordBean item) {
        Glide.with(getContext()).load(item.getUrlIcon()).into((ImageView) holder.getView(R.id.ivRecordImage));
        holder.setText(R.id.tvRecordName, item.getName());
        holder.setText(R.id.tvRecordDate, item.getDate());
        // Both conditions are needed. For example, with isSelecting false every mark is hidden,
        // even for beans still flagged as selected.
        holder.getView(R.id.ivRecordSelect).setVisibility(isSelecting && item.isSelected() ? View.VISIBLE : View.GONE);
    }
}
