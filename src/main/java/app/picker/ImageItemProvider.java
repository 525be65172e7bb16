/*
 * Binds one image-or-video entry of ImgAndVideoItemAdapter into a grid row. Glide loads the
 * thumbnail, and a bounds-only decode decides whether the file is an image. Files that fail that
 * check get a visible duration label, which DurationCallback fills later through RxUtil. The
 * adapter's editMode decides whether the selection mark shows and which drawable reflects
 * item.selected. Rows register under view type 1 with the item_img_video layout.
 */
package app.picker;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.ImgAndVideoItemAdapter;

import stark.common.basic.utils.RxUtil;

import model.ImgAndVideoItem;

public final class ImageItemProvider extends BaseItemProvider {
    public final ImgAndVideoItemAdapter adapter;

    public ImageItemProvider(ImgAndVideoItemAdapter imgAndVideoItemAdapter) {
        super();
        this.adapter = imgAndVideoItemAdapter;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object obj) {
        ImgAndVideoItem item = (ImgAndVideoItem) obj;
        Glide.with(getContext()).load(item.path).into((ImageView) helper.getView(R.id.shot_img));
        String filePath = item.path;
        boolean isError = false;
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // Only the header is read, so no pixel memory is allocated; a file that is not a
            // decodable image leaves a non-positive width or height, or throws.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, opt);
            if (opt.outWidth <= 0 || opt.outHeight <= 0) {
                isError = true;
            }
        } catch (Exception e) {
            isError = true;
        }
        // The row is marked with its file, so a duration that arrives after the row shows another
        // file is not written into it.
        helper.getView(R.id.duration).setTag(item.path);
        // files that do not decode as images are treated as videos and show their duration
        if (isError) {
            helper.getView(R.id.duration).setVisibility(View.VISIBLE);
            // The duration is read off the main thread, so the label keeps its earlier text until
            // the result arrives.
            RxUtil.create(new DurationCallback(item, helper));
        } else {
            helper.getView(R.id.duration).setVisibility(View.GONE);
        }
        // editMode is read at bind time, so a change to it reaches only rows that are bound again
        // after a notify call.
        if (this.adapter.editMode) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
            if (item.selected) {
                helper.setImageResource(R.id.iv_select, R.drawable.xuanzhong1);
            } else {
                helper.setImageResource(R.id.iv_select, R.drawable.xuanzhong);
            }
        } else {
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_img_video;
    }
}
