/*
 * Renders one StkResBean for a multi-type list. The type given at construction is also its view
 * type, and it indexes three parallel tables for the layout, cover view and name view. Type 5 has
 * no name view, so only its cover is loaded.
 */
package provider;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.bean.StkResBean;

/**
 * One resource in a list: its thumbnail and name. The type picks the item layout: 1 home more,
 * 2 learn, 3 scene, 5 source (thumbnail only), 6 teaching.
 */
public class ResItemProvider extends BaseItemProvider<StkResBean> {
    /**
     * Indexed by type, with slots 0 and 4 holding no layout; the type must be 1, 2, 3, 5 or 6, and
     * a type above 6 would overrun the arrays.
     */
    private static final int[] LAYOUTS = {0, R.layout.item_home_more, R.layout.item_learn, R.layout.item_scene, 0, R.layout.item_source, R.layout.item_tech_more};
    private static final int[] IMAGES = {0, R.id.ivItemCover, R.id.ivLearn, R.id.ivScene, 0, R.id.ivSource, R.id.ivItemCover};
    private static final int[] NAMES = {0, R.id.tvItemName, R.id.tvLearn, R.id.tvScene, 0, 0, R.id.tvItemName};

    private final int type;

    public ResItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return LAYOUTS[type];
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Binds the data-binding layout once per created holder.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder holder, StkResBean item) {
        Glide.with(holder.itemView).load(item.getThumbUrl()).into((ImageView) holder.getView(IMAGES[type]));
        if (NAMES[type] != 0) {
            holder.setText(NAMES[type], item.getName());
        }
    }
}
