/*
 * Loads audio as the plain audio page does, but for the manager screen. It switches the list
 * against emptyView, passes the result to the adapter when one exists, and closes the dialog last
 * rather than first, with an argument of 500.
 */
package app.background.callbacks;

import android.view.View;

import flc.ast.activity.AudioManagerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * 音频管理加载回调。
 */
public final class AudioManagerLoadCallback implements RxUtil.Callback<List> {
    public final AudioManagerActivity activity;

    public AudioManagerLoadCallback(AudioManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter) {
        List audioBeans = MediaLoader.loadAudio();
        emitter.onNext(audioBeans);
    }

    @Override
    public void accept(List audioBeans) {
        AudioManagerActivity target = activity;
        // Null and zero-size results both show the empty view.
        if (audioBeans == null || audioBeans.size() == 0) {
            target.mDataBinding.rvAudio.setVisibility(View.GONE);
            target.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            target.mDataBinding.rvAudio.setVisibility(View.VISIBLE);
            target.mDataBinding.emptyView.setVisibility(View.GONE);
        }
        // This runs in both branches, so an empty result also replaces the adapter's previous
        // contents.
        if (AudioManagerActivity.getAudioAdapter(target) != null) {
            AudioManagerActivity.getAudioAdapter(target).setNewInstance(audioBeans);
        }
        target.dismissDialog(500L);
    }
}
