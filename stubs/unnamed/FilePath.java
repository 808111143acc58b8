package unnamed;

import java.io.File;
import okio.Path;

/** A coil image source's file (an okio Path), as CloseableHandle kind 0 holds it. */
public final class FilePath {
    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }

    public File toFile() {
        return path.toFile();
    }
}
