/*
 * Adapts editor events to a ResultCallback. Success passes the output path given at construction,
 * while failure and progress go straight through.
 */
package editor;

import VideoHandle.OnEditorListener;

import result.ResultCallback;

/**
 * Relays what a conversion job (kind 0, a compress) reports to its ResultCallback; success comes
 * with the job's output path.
 */
public final class EditorListener implements OnEditorListener {
    public final String outputPath;
    public final ResultCallback callback;

    public EditorListener(int kind, String outputPath, VideoEditor editor, ResultCallback callback) {
        this.outputPath = outputPath;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        callback.onSuccess(outputPath);
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onProgress(float progress) {
        // Progress reaches the callback unchanged; no scaling or range check is done here.
        callback.onProgress(progress);
    }
}
