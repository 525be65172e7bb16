/*
 * Lists audio files with their name and last-modified time, formatted as yyyy/MM/dd HH:mm. The
 * selection mark is visible only in edit mode and mirrors the bean's selected flag.
 */
package flc.ast.adapter;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvChooseAudioStyleBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;

public class AudioAdapter1 extends BaseDBRVAdapter<AudioBean, ItemRvChooseAudioStyleBinding> {

    public boolean editMode;

    public AudioAdapter1() {
        super(R.layout.item_rv_choose_audio_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvChooseAudioStyleBinding> holder, AudioBean item) {
        super.convert(holder, item);
        ItemRvChooseAudioStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        File file = FileUtils.getFileByPath(item.getPath());
        // When no File comes back for the path, -1 is still passed to the formatter. The row then
        // shows a time one millisecond before the epoch rather than blank text.
        long lastModified = file != null ? file.lastModified() : -1;
        String time2String = TimeUtils.millis2String(lastModified, "yyyy/MM/dd HH:mm");
        dataBinding.tvDate.setText(time2String);
        dataBinding.ivSel.setVisibility(editMode ? View.VISIBLE : View.GONE);
        dataBinding.ivSel.setSelected(item.isSelected());
    }
}
