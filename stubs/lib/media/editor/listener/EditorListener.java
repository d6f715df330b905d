// Stand-in for the maker's video-edit library (not served): the callbacks of an edit.
package lib.media.editor.listener;

public interface EditorListener {
    void onProgress(int progress);

    void onSuccess(String outFile);

    void onFailure(String msg);
}
