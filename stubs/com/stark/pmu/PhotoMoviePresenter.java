// Stand-in for the maker's photo-movie library (not served): keeps the chosen photos, filter,
// transition and music. The GL renderer is not rebuilt: saveVideo has Debian's ffmpeg make a plain
// slideshow MP4 of the photos with the chosen music (no transitions, no filters).
package com.stark.pmu;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.stark.pmu.bean.FilterItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoMoviePresenter {
    /** Seconds each photo stays on screen. */
    public static final int PHOTO_SECONDS = 2;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IMovieView view;
    private List<String> images = new ArrayList<>();
    private FilterItem filter;
    private PhotoMovieType transition = PhotoMovieType.HORIZONTAL_TRANS;
    private File music;

    public PhotoMoviePresenter(Context context, LifecycleOwner owner) {
        this.context = context.getApplicationContext();
    }

    public void attachView(IMovieView view) {
        this.view = view;
    }

    /** Reports preparing, keeps the paths that are files (on a worker thread), then reports prepared. */
    public void setImages(List<String> paths) {
        if (view != null) view.onPreparingPhoto(0f);
        new Thread(() -> {
            List<String> found = new ArrayList<>();
            if (paths != null) {
                for (String p : paths) if (p != null && new File(p).isFile()) found.add(p);
            }
            main.post(() -> {
                images = found;
                if (view == null) return;
                if (found.isEmpty()) view.onPreparedError();
                else view.onPreparedPhoto(found.size() - 1, found.size());
            });
        }).start();
    }

    public void setFilter(FilterItem filter) {
        this.filter = filter;
    }

    public void setTransition(PhotoMovieType type) {
        if (type != null) transition = type;
    }

    public PhotoMovieType getTransition() {
        return transition;
    }

    /** Copies the music to a file ffmpeg can read; a Uri that does not open means no music. */
    public boolean setMusic(Uri uri) {
        music = null;
        File f = new File(context.getCacheDir(), "pmu_music");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(f)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            return false;
        }
        music = f;
        return true;
    }

    /** The preview is not rendered here, so there is nothing to resume. */
    public void resumePreview() {
    }

    /** Makes the MP4 on a worker thread; the callback runs on the main thread. */
    public void saveVideo(SaveCallback callback) {
        callback.onStart();
        List<String> photos = images;
        File audio = music;
        new Thread(() -> {
            File out = new File(context.getCacheDir(), "pmu_" + System.currentTimeMillis() + ".mp4");
            String error = make(photos, audio, out, callback);
            main.post(() -> callback.onFinish(error == null, error == null ? out.getPath() : error));
        }).start();
    }

    private String make(List<String> photos, File audio, File out, SaveCallback callback) {
        if (photos.isEmpty()) return "no photos";
        int n = photos.size();
        List<String> cmd = new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-y", "-v", "error",
                "-nostdin", "-nostats", "-progress", "pipe:1"));
        StringBuilder graph = new StringBuilder();
        StringBuilder concat = new StringBuilder();
        for (int i = 0; i < n; i++) {
            cmd.addAll(Arrays.asList("-loop", "1", "-t", "" + PHOTO_SECONDS, "-i", photos.get(i)));
            graph.append('[').append(i).append(":v]scale=720:1280:force_original_aspect_ratio=decrease,")
                    .append("pad=720:1280:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25,format=yuv420p[v").append(i).append("];");
            concat.append("[v").append(i).append(']');
        }
        if (audio != null) cmd.addAll(Arrays.asList("-stream_loop", "-1", "-i", audio.getPath()));
        cmd.addAll(Arrays.asList("-filter_complex", graph + concat.toString() + "concat=n=" + n + ":v=1:a=0[v]",
                "-map", "[v]"));
        if (audio != null) cmd.addAll(Arrays.asList("-map", n + ":a", "-c:a", "aac"));
        cmd.addAll(Arrays.asList("-c:v", "libx264", "-preset", "veryfast", "-t", "" + n * PHOTO_SECONDS,
                "-movflags", "+faststart", out.getPath()));
        String last = "";
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
            int shown = -1;
            for (String line; (line = r.readLine()) != null; ) {
                if (!line.startsWith("out_time_ms=")) {
                    if (!line.contains("=")) last = line;
                    continue;
                }
                int per;
                try {
                    per = (int) Math.min(100, Long.parseLong(line.substring(12)) / (n * PHOTO_SECONDS * 10_000L));
                } catch (NumberFormatException e) {
                    continue;
                }
                if (per > shown) {
                    shown = per;
                    main.post(() -> callback.onProgress(per));
                }
            }
            if (p.waitFor() == 0 && out.length() > 0) return null;
        } catch (Exception e) {
            last = String.valueOf(e.getMessage());
        }
        out.delete();
        return last.isEmpty() ? "ffmpeg failed" : last;
    }

    public interface SaveCallback {
        void onProgress(int per);

        void onFinish(boolean genOK, String extra);

        void onStart();
    }
}
