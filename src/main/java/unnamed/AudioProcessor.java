package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Turns imported audio files into the app's M4A recordings; with the interview parts repository
 * it also keeps the parts an import adds (AudioProcessorParts.kt).
 */
public class AudioProcessor {
    public final InterviewRepository2 parts;

    public AudioProcessor() {
        this(null);
    }

    public AudioProcessor(InterviewRepository2 parts) {
        this.parts = parts;
    }

    /**
     * Writes the audio at sourcePath to destinationPath as an AAC M4A: an MP4 file that already
     * holds AAC is copied as it is, anything else is converted (MediaConverter).
     */
    public void convertToM4a(String sourcePath, String destinationPath) throws IOException {
        File source = new File(sourcePath);
        File destination = new File(destinationPath);
        if (isMp4(source) && MediaFormat.MIMETYPE_AUDIO_AAC.equals(audioMime(source))) {
            Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            MediaConverter.convert(source, destination, 0L, Long.MAX_VALUE / 1000L);
        }
    }

    /** Whether file starts with an MP4 file-type box. */
    private static boolean isMp4(File file) throws IOException {
        byte[] head = new byte[8];
        try (FileInputStream in = new FileInputStream(file)) {
            return in.readNBytes(head, 0, 8) == 8 && "ftyp".equals(new String(head, 4, 4, StandardCharsets.ISO_8859_1));
        }
    }

    /** The mime of file's first audio track, or null. */
    private static String audioMime(File file) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(file.getAbsolutePath());
            int track = AudioChunker.audioTrack(extractor);
            return track < 0 ? null : extractor.getTrackFormat(track).getString(MediaFormat.KEY_MIME);
        } catch (IOException e) {
            return null;
        } finally {
            extractor.release();
        }
    }
}
