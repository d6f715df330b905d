package app.data.model;

import java.io.Serializable;
import java.util.List;

/** A diary record: a video record has videoPath, a photo record imagePaths. */
public class RecordItem implements Serializable {
    public long time;
    public String content;
    /** 0 to 3, the tag buttons rb1 to rb4. */
    public int tag;
    public String videoPath;
    public List<String> imagePaths;
}
