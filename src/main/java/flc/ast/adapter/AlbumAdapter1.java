package flc.ast.adapter;

import app.background.callbacks.PicVideoDeleteConfirm;

import model.ImgAndVideoItem;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.MyImgAndVideoBean;
import flc.ast.databinding.ItemImgAndVideoBinding;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * One row per date group; each row hosts its own grid of that group's images and videos.
 */
public class AlbumAdapter1 extends BaseDBRVAdapter<MyImgAndVideoBean, ItemImgAndVideoBinding> {

    public PicVideoDeleteConfirm callback;

    public boolean isEdit;

    public AlbumAdapter1() {
        super(R.layout.item_img_and_video, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemImgAndVideoBinding> holder, MyImgAndVideoBean item) {
        ItemImgAndVideoBinding binding = holder.getDataBinding();
        binding.tvMonth.setText(item.getDate() + "  (" + item.getList().size() + ")");
        // A new inner adapter is built on every bind and copies isEdit at that moment, so changing
        // edit mode reaches the grids only after this adapter rebinds.
        binding.rvImgAndVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ImgAndVideoItemAdapter itemAdapter = new ImgAndVideoItemAdapter();
        binding.rvImgAndVideo.setAdapter(itemAdapter);
        itemAdapter.isEdit = isEdit;
        itemAdapter.setList(item.getList());
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (itemAdapter.isEdit) {
                ImgAndVideoItem itemBean = itemAdapter.getItem(position);
                itemBean.setSelect(!itemBean.isSelect());
                itemAdapter.notifyDataSetChanged();
                // Select-all holds only when every item in every group is selected; with no items
                // at all, allMatch yields true.
                boolean isSelectAll = AlbumAdapter1.this.getData().stream()
                                        .map(MyImgAndVideoBean::getList)
                                        .flatMap(List::stream)
                                        .allMatch(ImgAndVideoItem::isSelect);
                if (isSelectAll) {
                    // Only this group's flag is set, but from the result across all groups.
                    item.setSelect(true);
                } else {
                    item.setSelect(false);
                }
                notifyDataSetChanged();
                // The callback must be assigned before edit-mode taps, since it is called without
                // a check.
                callback.onTodoCallback(item.isSelect());
            }
        });

        if (isEdit) {
            binding.ivSelect.setVisibility(View.VISIBLE);
            if (item.isSelect()) {
                binding.ivSelect.setImageResource(R.mipmap.ic_picture_select);
            } else {
                binding.ivSelect.setImageResource(R.mipmap.ic_picture_unselect);
            }
        } else {
            binding.ivSelect.setVisibility(View.GONE);
        }
    }
}
