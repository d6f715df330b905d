// Stand-in for the VideoHandle (EpMedia) video editor library (not served): the edits run through
// the host's ffmpeg (Debian's /usr/bin/ffmpeg) on a worker thread, which also gets the callbacks.
package VideoHandle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EpEditor {
    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Draws the video's pictures onto it into the output file. */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("-i", video.path));
        StringBuilder graph = new StringBuilder();
        String last = "0:v";
        for (int i = 0; i < video.draws.size(); i++) {
            EpDraw d = video.draws.get(i);
            cmd.addAll(Arrays.asList("-i", d.picPath));
            graph.append(String.format(Locale.US, "[%d:v]scale=%d:%d[p%d];[%s][p%d]overlay=%d:%d[v%d];",
                    i + 1, Math.max(1, Math.round(d.width)), Math.max(1, Math.round(d.height)), i, last, i, d.x, d.y, i));
            last = "v" + i;
        }
        if (graph.length() > 0) {
            graph.setLength(graph.length() - 1);
            cmd.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[" + last + "]"));
        } else {
            cmd.addAll(Arrays.asList("-map", "0:v"));
        }
        run(cmd, option.outPath, listener);
    }

    /** Puts the video, fitted inside width x height, on a background of the colour (#RRGGBB). */
    public static void insertBgColor(String videoPath, int width, int height, String color, String outPath,
            OnEditorListener listener) {
        String c = color == null ? null : color.replace("#", "0x");
        String vf = String.format(Locale.US, "scale=%d:%d:force_original_aspect_ratio=decrease,"
                + "pad=%d:%d:(ow-iw)/2:(oh-ih)/2:color=%s,setsar=1", width, height, width, height, c);
        run(new ArrayList<>(Arrays.asList("-i", videoPath, "-vf", vf, "-map", "0:v")), outPath, listener);
    }

    private static void run(List<String> args, String outPath, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
        cmd.addAll(args);
        cmd.addAll(Arrays.asList("-map", "0:a?", "-c:v", "libx264", "-preset", "ultrafast", "-crf", "18",
                "-pix_fmt", "yuv420p", outPath));
        new Thread(() -> {
            boolean ok;
            try {
                File parent = new File(outPath).getParentFile();
                if (parent != null) parent.mkdirs();
                Process p = new ProcessBuilder(cmd).redirectErrorStream(true)
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                ok = p.waitFor() == 0 && new File(outPath).length() > 0;
            } catch (Exception e) {
                ok = false;
            }
            if (ok) {
                // This stub reports progress only once, as 1, after ffmpeg exits with code 0 and
                // the output file is not empty, and never on failure. The EpMedia editor instead
                // calls onProgress repeatedly while the edit runs.
                listener.onProgress(1f);
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }, "EpEditor").start();
    }
}
