/*
 * Shows each FormatItem's content as a label whose selected state mirrors item.selected, so the
 * layout's selected styling marks the chosen format; a change to selected shows only after a
 * rebind.
 */
package flc.ast.adapter;

import bean.FormatItem;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvFormatStyle1Binding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FormatAdapter1 extends BaseDBRVAdapter<FormatItem, ItemRvFormatStyle1Binding> {

    public FormatAdapter1() {
        super(R.layout.item_rv_format_style1, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvFormatStyle1Binding> holder, FormatItem item) {
        super.convert(holder, item);
        ItemRvFormatStyle1Binding dataBinding = holder.getDataBinding();
        dataBinding.tvFormat.setText(item.content);
        dataBinding.tvFormat.setSelected(item.selected);
    }
}
