// Stand-in for the maker's video-edit library (not served): joins videos one after another with the
// host's ffmpeg (Debian's /usr/bin/ffmpeg), at the first video's size. Reports percent progress,
// then the output file or a failure, on the main thread.
package lib.media.edit;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lib.media.editor.listener.EditorListener;

public class VideoMerger {
    private static final VideoMerger INSTANCE = new VideoMerger();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static VideoMerger getInstance() {
        return INSTANCE;
    }

    public void merge(List<String> paths, EditorListener listener) {
        String out = new File(PathUtils.getInternalAppCachePath(), "merge_" + System.currentTimeMillis() + ".mp4").getPath();
        new Thread(() -> {
            // Videos without a sound track cannot go through the audio half of concat: join the pictures only.
            boolean ok = run(paths, true, out, listener) || run(paths, false, out, listener);
            mMain.post(() -> {
                if (ok) listener.onSuccess(out);
                else listener.onFailure(null);
            });
        }, "VideoMerger").start();
    }

    private boolean run(List<String> paths, boolean audio, String out, EditorListener listener) {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        StringBuilder graph = new StringBuilder();
        String ref = "[0:v]";
        for (int i = 0; i < paths.size(); i++) {
            cmd.add("-i");
            cmd.add(paths.get(i));
            if (i > 0) {
                graph.append('[').append(i).append(":v]").append(ref).append("scale2ref[s").append(i).append("][r").append(i).append("];");
                ref = "[r" + i + "]";
            }
        }
        StringBuilder concat = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            graph.append(i == 0 ? ref : "[s" + i + "]").append("setsar=1[v").append(i).append("];");
            concat.append("[v").append(i).append(']').append(audio ? "[" + i + ":a]" : "");
        }
        graph.append(concat).append("concat=n=").append(paths.size()).append(":v=1:a=").append(audio ? 1 : 0)
                .append("[v]").append(audio ? "[a]" : "");
        cmd.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]"));
        if (audio) cmd.addAll(Arrays.asList("-map", "[a]", "-c:a", "aac"));
        cmd.addAll(Arrays.asList("-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", out));
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            double total = 0;
            int last = -1;
            StringBuilder line = new StringBuilder();
            InputStream in = p.getInputStream();
            for (int c; (c = in.read()) != -1; ) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                Matcher d = DURATION.matcher(line);
                Matcher t = TIME.matcher(line);
                if (d.find()) {
                    total += seconds(d);
                } else if (t.find() && total > 0) {
                    int percent = (int) Math.min(100, seconds(t) * 100 / total);
                    if (percent != last) {
                        last = percent;
                        mMain.post(() -> listener.onProgress(percent));
                    }
                }
                line.setLength(0);
            }
            return p.waitFor() == 0 && new File(out).length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
