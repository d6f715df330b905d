package app.media.presets;

/** One entry of the music panel; musicRes 0 is the "no music" entry. */
public class MusicItem {
    private final int iconRes;
    private final String name;
    private final int musicRes;

    public MusicItem(int iconRes, String name, int musicRes) {
        this.iconRes = iconRes;
        this.name = name;
        this.musicRes = musicRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public int getMusicRes() {
        return musicRes;
    }
}
