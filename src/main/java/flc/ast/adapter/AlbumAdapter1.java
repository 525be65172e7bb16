/*
 * Binds one row per media group: a header with the group's date and item count, an embedded
 * three-column grid of the group's images and videos, and a selection mark. Each bind gives the
 * grid a fresh ImgAndVideoItemAdapter fed from the group's list, plus a MediaEventHandler that
 * holds this adapter, the grid adapter, the group and the row binding. editMode, set from outside,
 * decides whether the mark shows, and the group's isSelect() picks which image it uses.
 */
package flc.ast.adapter;

import app.background.callbacks.PicVideoDeleteConfirm;
import app.picker.MediaEventHandler;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.MyImgAndVideoBean;
import flc.ast.databinding.ItemImgAndVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AlbumAdapter1 extends BaseDBRVAdapter<MyImgAndVideoBean, ItemImgAndVideoBinding> {

    public PicVideoDeleteConfirm listener;

    public boolean editMode;

    public AlbumAdapter1() {
        super(R.layout.item_img_and_video, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemImgAndVideoBinding> holder, MyImgAndVideoBean item) {
        ItemImgAndVideoBinding binding = holder.getDataBinding();
        // Two spaces separate the date from the count, so a group with 4 items reads as its date
        // followed by "  (4)".
        binding.tvMonth.setText(item.getDate() + "  (" + item.getList().size() + ")");
        // A new inner adapter is built on every bind and copies editMode at that moment, so
        // changing edit mode reaches the grids only after this adapter rebinds.
        binding.rvImgAndVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ImgAndVideoItemAdapter itemAdapter = new ImgAndVideoItemAdapter();
        binding.rvImgAndVideo.setAdapter(itemAdapter);
        itemAdapter.editMode = editMode;
        itemAdapter.setList(item.getList());
        itemAdapter.setOnItemClickListener(new MediaEventHandler(this, itemAdapter, item, binding));

        if (editMode) {
            binding.ivSelect.setVisibility(View.VISIBLE);
            if (item.isSelect()) {
                binding.ivSelect.setImageResource(R.drawable.xuanzhong1);
            } else {
                binding.ivSelect.setImageResource(R.drawable.xuanzhong);
            }
        } else {
            binding.ivSelect.setVisibility(View.GONE);
        }
    }
}
