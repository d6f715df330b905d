package app.gallery.support;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.Serializable;
import java.util.List;

/** A user album: its folder name and its media. */
public class CreateDirModel implements Serializable {
    public String name;
    public List<SelectMediaEntity> mediaList;
}
