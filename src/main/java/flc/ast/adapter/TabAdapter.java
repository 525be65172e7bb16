/*
 * Binds tab titles and marks the one at selectedIndex as selected.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Tab strip; the tab at selectedIndex shows selected.
 */
public class TabAdapter extends BaseDBRVAdapter<String, ItemRvTabStyleBinding> {

    /**
     * Defaults to 0, so the first tab starts selected. After changing it, the list must be
     * notified, since rows compare against it only when they are bound.
     */
    public int selectedIndex;

    public TabAdapter() {
        super(R.layout.item_rv_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvTabStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvTabStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item);
        dataBinding.tvTitle.setSelected(holder.getAdapterPosition() == selectedIndex);
    }
}
