// Stand-in for the maker's picture-select library (not served): one picked or listed media file.
package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private String path;
    private MediaType.Type type;
    private long duration;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public MediaType.Type getType() {
        return type;
    }

    public void setType(MediaType.Type type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
