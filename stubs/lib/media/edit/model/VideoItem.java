// Stand-in for the maker's video-edit library (not served): a video cell of the merge strip.
package lib.media.edit.model;

public class VideoItem extends MergeItem {
    private final String path;

    public VideoItem(Type type, String path) {
        super(type);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
