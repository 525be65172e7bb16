/*
 * Loads audio through MediaLoader in the background. In accept it closes the dialog, switches
 * between the audio list and the empty text, and passes the result to the activity's adapter.
 */
package app.background.callbacks;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.AudioActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * 音频加载回调。
 */
public final class AudioLoadCallback implements RxUtil.Callback<List> {
    public final AudioActivity activity;

    public AudioLoadCallback(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter) {
        List audioBeans = MediaLoader.loadAudio();
        emitter.onNext(audioBeans);
    }

    @Override
    public void accept(List audioBeans) {
        AudioActivity target = activity;
        target.dismissDialog();
        // A null list counts as empty, and the empty text is set to the no-audio string each time
        // this branch runs.
        if (audioBeans == null || audioBeans.size() == 0) {
            target.mDataBinding.rvAudio.setVisibility(View.GONE);
            target.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            target.mDataBinding.tvEmpty.setText(R.string.no_audio);
        } else {
            target.mDataBinding.rvAudio.setVisibility(View.VISIBLE);
            target.mDataBinding.tvEmpty.setVisibility(View.GONE);
        }
        // The adapter is updated in both branches, so an empty result also clears the old rows.
        // The null check skips this step when no adapter exists.
        if (AudioActivity.getAudioAdapter(target) != null) {
            AudioActivity.getAudioAdapter(target).setNewInstance(audioBeans);
        }
    }
}
