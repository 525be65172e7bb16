/*
 * Binds audio ChildBean rows with the file name and size taken from getPath(); the size lands in
 * the tvDate view. The selection mark shows only in edit mode, and its selected state is refreshed
 * only then, so a row that leaves edit mode keeps its last state hidden.
 */
package flc.ast.adapter;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvChildAudioStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AudioChildAdapter extends BaseDBRVAdapter<ChildBean, ItemRvChildAudioStyleBinding> {

    public boolean editMode;

    public boolean selectAll;

    /**
     * Position of the row without a share button. It is 0 by default, so the first row hides the
     * button until this is set.
     */
    public int lastIndex;

    public AudioChildAdapter() {
        super(R.layout.item_rv_child_audio_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvChildAudioStyleBinding> holder, ChildBean item) {
        super.convert(holder, item);
        ItemRvChildAudioStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(FileUtils.getFileName(item.getPath()));
        String apkSize = FileUtils.getSize(item.getPath());
        dataBinding.tvDate.setText(apkSize);
        int pos = holder.getAdapterPosition();
        // The row at lastIndex hides its share button; updates need a rebind.
        dataBinding.shareTv.setVisibility(lastIndex == pos ? View.GONE : View.VISIBLE);

        if (editMode) {
            dataBinding.ivSel.setSelected(item.isSelected());
            dataBinding.ivSel.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivSel.setVisibility(View.GONE);
        }
    }

}
