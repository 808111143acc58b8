package unnamed;

import java.io.File;

/** kotlin.io's File.copyTo(target) with its defaults (no overwrite, 8 KiB buffer). */
public final class FileUtils {
    private FileUtils() {}

    public static File copy(File source, File target) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8 * 1024);
    }
}
