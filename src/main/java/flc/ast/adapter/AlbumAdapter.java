/*
 * Binds picker entities to grid cells: Glide loads the thumbnail from the entity's path, and the
 * tick mirrors isChecked. When editMode is true, the title shows the duration read from the file,
 * formatted as minutes and seconds.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemRvAlbumStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Grid cells of the picture / video picker with their tick. editMode is set for the video
 * pickers: the cell then shows the video's length.
 */
public class AlbumAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvAlbumStyleBinding> {

    /**
     * Read on every bind, so changing it only takes effect once the list is redrawn.
     */
    public boolean editMode;

    public AlbumAdapter() {
        super(R.layout.item_rv_album_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvAlbumStyleBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemRvAlbumStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.avatarImage);
        dataBinding.image.setSelected(item.isChecked());
        dataBinding.title.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (editMode) {
            // The duration is read from the file each time a cell is bound.
            dataBinding.title.setText(TimeUtil.getMmss(MediaUtil.getDuration(item.getPath())));
        }
    }
}
