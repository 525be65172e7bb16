// Stand-in for EpMedia (VideoHandle.OnEditorListener): written from this project's callers; not the library's code.
package VideoHandle;

/** What an EpEditor job reports, on the main thread. */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress goes from 0 to 1. */
    void onProgress(float progress);
}
