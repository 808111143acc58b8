package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.IOException;

/**
 * Converts imported audio to an AAC M4A file: AAC audio (in any container) is copied sample by
 * sample, any other audio is re-encoded (MediaReencoder).
 */
public final class MediaConverter {
    private MediaConverter() {
    }

    /**
     * Writes the audio of source between startMs and endMs to target as AAC M4A. Throws
     * UnsupportedFormatException when source holds no audio this device can read.
     */
    public static void convert(File source, File target, long startMs, long endMs) throws IOException {
        String mime;
        MediaExtractor extractor = new MediaExtractor();
        try {
            int track = AudioChunker.openAudio(extractor, source);
            mime = extractor.getTrackFormat(track).getString(MediaFormat.KEY_MIME);
        } finally {
            extractor.release();
        }
        if (MediaFormat.MIMETYPE_AUDIO_AAC.equals(mime)) {
            AudioChunker.cutByCopy(source, target, startMs, endMs);
        } else {
            MediaReencoder.reencode(source, target, startMs, endMs);
        }
    }
}
