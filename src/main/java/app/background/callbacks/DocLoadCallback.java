/*
 * Loads documents whose types are in docTypes on the background side. In accept it gives the list
 * to the doc adapter, switches the list against the empty view, and closes the dialog last, with
 * an argument of 500.
 */
package app.background.callbacks;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.activity.DocManagerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * 文档加载回调。
 *
 * <p>按给定的文档类型在后台加载文档，完成后刷新列表。
 */
public final class DocLoadCallback implements RxUtil.Callback<List> {
    public final DocManagerActivity activity;
    /**
     * docTypes is passed unchanged to MediaLoader.loadDoc each time doBackground runs.
     */
    public final ArrayList<String> docTypes;

    public DocLoadCallback(DocManagerActivity activity, ArrayList<String> docTypes) {
        this.activity = activity;
        this.docTypes = docTypes;
    }


    @Override
    public void doBackground(ObservableEmitter<List> emitter) {
        List mediaBeanList = MediaLoader.loadDoc(docTypes);
        emitter.onNext(mediaBeanList);
    }

    @Override
    public void accept(List docList) {
        DocManagerActivity target = activity;
        // The adapter is set before the emptiness check, so a null or empty result also replaces
        // the previous rows.
        DocManagerActivity.getDocAdapter(target).setList(docList);
        if (!CollectionUtils.isEmpty(docList)) {
            target.mDataBinding.emptyView.setVisibility(View.GONE);
            target.mDataBinding.rvDoc.setVisibility(View.VISIBLE);
        } else {
            target.mDataBinding.rvDoc.setVisibility(View.GONE);
            target.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
        target.dismissDialog(500L);
    }
}
