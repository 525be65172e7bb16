/*
 * Loads the media for the activity's entry type in the background. It shows the result in the
 * album adapter or shows the empty view, then closes the dialog with an argument of 500.
 */
package app.background.callbacks;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PicVideoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.PicVideoQuery;

import stark.common.basic.utils.RxUtil;

/**
 * 图片和视频加载回调。
 */
public final class PicVideoLoadCallback implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final PicVideoActivity activity;

    public PicVideoLoadCallback(PicVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        List<SelectMediaEntity> list = null;
        PicVideoActivity target = activity;
        int enterType = PicVideoActivity.getEnterType(target);
        // Entry type 1 queries type 1, types 2 and 3 both query type 2, and any other value leaves
        // list null.
        if (enterType == 1) {
            list = PicVideoQuery.query(target.mContext, 1);
        } else if (enterType == 2 || enterType == 3) {
            list = PicVideoQuery.query(target.mContext, 2);
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<SelectMediaEntity> picVideoBeanList) {
        PicVideoActivity target = activity;
        if (!CollectionUtils.isEmpty(picVideoBeanList)) {
            target.mDataBinding.emptyView.setVisibility(View.GONE);
            target.mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
            PicVideoActivity.getAlbumAdapter(target).setList(picVideoBeanList);
        } else {
            target.mDataBinding.emptyView.setVisibility(View.VISIBLE);
            target.mDataBinding.rvAlbum.setVisibility(View.GONE);
        }
        target.dismissDialog(500L);
    }
}
