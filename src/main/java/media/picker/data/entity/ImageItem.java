package media.picker.data.entity;

/** A picture in a list, by its file path. */
public class ImageItem {
    private final String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
