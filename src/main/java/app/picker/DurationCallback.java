package app.picker;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import model.ImgAndVideoItem;

/**
 * doBackground builds the mm:ss text from the file's duration, and accept writes it into the row's
 * duration view if the row still shows that file.
 */
public final class DurationCallback implements RxUtil.Callback {
    public final ImgAndVideoItem item;
    public final BaseViewHolder holder;

    public DurationCallback(ImgAndVideoItem imgAndVideoItem, BaseViewHolder baseViewHolder) {
        this.item = imgAndVideoItem;
        this.holder = baseViewHolder;
    }

    @Override
    public final void accept(Object obj) {
        if (this.item.path.equals(this.holder.getView(R.id.duration).getTag())) {
            this.holder.setText(R.id.duration, (String) obj);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(TimeUtil.getMmss(MediaUtil.getDuration(this.item.path)));
    }
}
