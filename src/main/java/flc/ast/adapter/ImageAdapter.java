/*
 * Binds ChildBean items to picture cells: Glide loads the cover from the path, and the tick icon
 * mirrors the item's flag and shows only in edit mode. convert stays overridable so VideoAdapter
 * can build on it.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvImgStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Picture cells inside a transfer record; in edit mode each shows its tick.
 */
public class ImageAdapter extends BaseDBRVAdapter<ChildBean, ItemRvImgStyleBinding> {

    public boolean editMode;

    public ImageAdapter() {
        super(R.layout.item_rv_img_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvImgStyleBinding> holder, ChildBean item) {
        super.convert(holder, item);
        ItemRvImgStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.cover);
        // The label is always hidden here; VideoAdapter shows it after calling this.
        dataBinding.label.setVisibility(View.GONE);
        dataBinding.icon.setSelected(item.isSelected());
        dataBinding.icon.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }
}
