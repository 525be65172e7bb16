/*
 * Lists files as rows with a Glide-loaded preview from the file path, the file name and the size.
 * In edit mode the select mark replaces the show icon and mirrors the bean's selected flag.
 * Otherwise the show icon returns and the mark is hidden.
 */
package flc.ast.adapter;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.FolderBean;
import flc.ast.databinding.ItemRvFormatRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FormatRecordAdapter extends BaseDBRVAdapter<FolderBean, ItemRvFormatRecordStyleBinding> {

    public boolean editMode;

    public FormatRecordAdapter() {
        super(R.layout.item_rv_format_record_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvFormatRecordStyleBinding> holder, FolderBean item) {
        super.convert(holder, item);
        ItemRvFormatRecordStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.ivVideo);
        String fileName = FileUtils.getFileName(item.getPath());
        dataBinding.tvVideoName.setText(fileName);
        String length1 = FileUtils.getSize(item.getPath());
        dataBinding.tvVideoSize.setText(length1);
        int pos = holder.getAdapterPosition();
        // The time label is never visible: the first row keeps its space with INVISIBLE, while
        // every other row collapses it with GONE.
        dataBinding.tvTime.setVisibility(pos == 0 ? View.INVISIBLE : View.GONE);
        if (editMode) {
            dataBinding.ivShow.setVisibility(View.GONE);
            dataBinding.ivSelect.setVisibility(View.VISIBLE);
            dataBinding.ivSelect.setSelected(item.isSelected());
        } else {
            dataBinding.ivShow.setVisibility(View.VISIBLE);
            dataBinding.ivSelect.setVisibility(View.GONE);
        }
    }
}
