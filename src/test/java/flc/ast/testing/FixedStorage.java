package flc.ast.testing;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * One external storage folder for the whole test run. AppPathConfig.rootDir is fixed when first
 * read, while Robolectric gives each test a new folder and deletes the old one in the background:
 * tests that touch the album root call use() first, so that root stays valid. It also mounts
 * the storage, as a device has it (unmounted, the library's app folders read as "").
 */
public class FixedStorage {
    private static Path dir;

    public static File use() {
        try {
            if (dir == null) dir = Files.createTempDirectory("den13-storage");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ShadowEnvironment.setExternalStorageDirectory(dir);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return dir.toFile();
    }

    /** A small file (its name as content) in dir: a folder under external storage, or an absolute path. */
    public static File file(String dir, String name, long modified) throws IOException {
        File file = new File(dir.startsWith("/") ? new File(dir) : new File(Environment.getExternalStorageDirectory(), dir), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        file.setLastModified(modified);
        return file;
    }
}
