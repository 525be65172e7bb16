/*
 * Reuses ImageAdapter's binding and then turns the label on, showing the video's length in minutes
 * and seconds.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvImgStyleBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Video cells inside a transfer record: picture cells with the video's length as label.
 */
public class VideoAdapter extends ImageAdapter {

    @Override
    public void convert(BaseDataBindingHolder<ItemRvImgStyleBinding> holder, ChildBean item) {
        // super runs first, so the label it hides is shown again here; the duration is read from
        // the file on every bind.
        super.convert(holder, item);
        ItemRvImgStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.label.setVisibility(View.VISIBLE);
        dataBinding.label.setText(TimeUtil.getMmss(MediaUtil.getDuration(item.getPath())));
    }
}
