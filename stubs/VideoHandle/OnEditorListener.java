// Stand-in for the VideoHandle (EpMedia) video editor library (not served): its result callback.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
