package unnamed;

import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * The audio duration probe the recording service is given (its recorderFactory field): an audio
 * file's duration in milliseconds as the file's own metadata gives it, or null for a missing,
 * empty or unreadable file.
 */
public class Preferences {
    public static Long readDuration(File file) {
        if (file == null || !file.isFile() || file.length() == 0L) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? null : Long.valueOf(duration);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Releasing a retriever that read nothing may fail; the result stands.
            }
        }
    }

    /** readDuration under the name the damage check calls. */
    public static Long durationOf(File file) {
        return readDuration(file);
    }
}
