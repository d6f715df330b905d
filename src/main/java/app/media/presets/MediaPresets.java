/*
 * Builds fresh preset lists for the photo-movie editor: filters, background music and transitions,
 * each entry pairing a drawable with a display label and an effect key. Every call allocates a new
 * ArrayList, so a caller may reorder or trim its copy without touching what other callers get. The
 * methods share no state and can be called in any order. List position is the only order callers
 * see, so an index picked in a list maps back to the entry at that position.
 */
package app.media.presets;

import cokm.gopua.den13.R;

import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;
import com.stark.pmu.bean.TransferItem;

import java.util.ArrayList;
import java.util.List;

public class MediaPresets {

    /**
     * All ten filter entries reuse the same drawable and differ only in label and FilterType; the
     * first entry maps to FilterType.NONE. LUT5 sits before LUT4, so positions do not follow LUT
     * numbering and lookups must go by list position, not by enum order.
     */
    public static List<FilterItem> getFilterItems() {
        List<FilterItem> filterItemList = new ArrayList<>();
        filterItemList.add(new FilterItem(R.drawable.aafileter, "无", FilterType.NONE));
        filterItemList.add(new FilterItem(R.drawable.aafileter, "黑白", FilterType.GRAY));
        filterItemList.add(new FilterItem(R.drawable.aafileter, "下雪", FilterType.SNOW));
        filterItemList.add(new FilterItem(R.drawable.aafileter, "水彩", FilterType.KUWAHARA));
        filterItemList.add(new FilterItem(R.drawable.aafileter, "复古", FilterType.LUT1));
        filterItemList.add(new FilterItem(R.drawable.aafileter, "油墨", FilterType.LUT2));
        filterItemList.add(new FilterItem(R.drawable.aafileter, "石雕", FilterType.CAMEO));
        filterItemList.add(new FilterItem(R.drawable.aafileter, "浓烈", FilterType.LUT3));
        filterItemList.add(new FilterItem(R.drawable.aafileter, "淡雅", FilterType.LUT5));
        filterItemList.add(new FilterItem(R.drawable.aafileter, "减色", FilterType.LUT4));
        return filterItemList;
    }

    /**
     * The first entry passes 0 as its raw resource id, which is never a valid Android resource id,
     * so it carries no track; the other ten each pair a thumbnail with a raw audio resource.
     */
    public static List<MusicItem> getMusicItems() {
        List<MusicItem> musicItems = new ArrayList<>();
        musicItems.add(new MusicItem(R.drawable.aayy1, "无", 0));
        musicItems.add(new MusicItem(R.drawable.aayy1, "音乐一", R.raw.music1));
        musicItems.add(new MusicItem(R.drawable.aayy2, "音乐二", R.raw.music2));
        musicItems.add(new MusicItem(R.drawable.aayy3, "音乐三", R.raw.music3));
        musicItems.add(new MusicItem(R.drawable.aayy4, "音乐四", R.raw.music4));
        musicItems.add(new MusicItem(R.drawable.aayy5, "音乐五", R.raw.music5));
        musicItems.add(new MusicItem(R.drawable.aayy6, "音乐六", R.raw.music6));
        musicItems.add(new MusicItem(R.drawable.aayy7, "音乐七", R.raw.music7));
        musicItems.add(new MusicItem(R.drawable.aayy8, "音乐八", R.raw.music8));
        musicItems.add(new MusicItem(R.drawable.aayy9, "音乐九", R.raw.music9));
        musicItems.add(new MusicItem(R.drawable.aayy10, "音乐十", R.raw.music10));
        return musicItems;
    }

    /**
     * Four transitions, each keyed by a PhotoMovieType value that the movie factory uses to pick
     * the transition effect.
     */
    public static List<TransferItem> getTransitionItems() {
        List<TransferItem> transitionItems = new ArrayList<>();
        transitionItems.add(new TransferItem(R.drawable.aazy, "左右", PhotoMovieType.HORIZONTAL_TRANS));
        transitionItems.add(new TransferItem(R.drawable.aasx, "上下", PhotoMovieType.VERTICAL_TRANS));
        transitionItems.add(new TransferItem(R.drawable.aadj, "叠加", PhotoMovieType.WINDOW));
        transitionItems.add(new TransferItem(R.drawable.aajianbb, "渐变", PhotoMovieType.GRADIENT));
        return transitionItems;
    }
}
