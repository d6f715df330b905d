package lib.basic.common.util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class PathUtils {
    /** A new unique file (not created yet) in the folder, with the extension (".mp4"). */
    public static File createFile(String dir, String ext) {
        FileUtils.createOrExistsDir(dir);
        File file;
        long t = System.currentTimeMillis();
        while ((file = new File(dir, t + ext)).exists()) t++;
        return file;
    }

    /** A new unique path in the folder (e.g. "/videoEdit") under the app's own files folder, named after src. */
    public static String createPath(String dir, String ext, String src) {
        String name = src == null ? "" : FileUtils.getFileNameNoExtension(src) + "_";
        String folder = com.blankj.utilcode.util.PathUtils.getExternalAppFilesPath() + dir;
        FileUtils.createOrExistsDir(folder);
        File file;
        long t = System.currentTimeMillis();
        while ((file = new File(folder, name + t + ext)).exists()) t++;
        return file.getPath();
    }
}
