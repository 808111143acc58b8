package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Cuts recordings into chunk files for transcription. AudioChunkingJob writes the chunks of one
 * recording under outputDir/&lt;name&gt;, first by copying samples (cutByCopy), then by
 * re-encoding (MediaReencoder) when the copy fails.
 */
public class AudioChunker {
    public final File outputDir;
    public final AppLogger logger;

    public AudioChunker(File outputDir, AppLogger logger) {
        this.outputDir = outputDir;
        this.logger = logger;
    }

    /**
     * Copies the audio samples of source from startMs up to endMs into an M4A file at target,
     * without decoding them; the chunk's times start at 0. Throws when the source has no audio
     * track or the range holds no sample.
     */
    public static void cutByCopy(File source, File target, long startMs, long endMs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            int track = openAudio(extractor, source);
            MediaFormat format = extractor.getTrackFormat(track);
            extractor.selectTrack(track);
            long startUs = startMs * 1000L;
            long endUs = endMs * 1000L;
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            int capacity = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 0;
            ByteBuffer buffer = ByteBuffer.allocate(Math.max(capacity, 256 * 1024));
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            muxer = new MediaMuxer(target.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int outTrack = muxer.addTrack(format);
            muxer.start();
            long firstUs = -1;
            int written = 0;
            while (true) {
                long timeUs = extractor.getSampleTime();
                if (timeUs < 0 || timeUs >= endUs) {
                    break;
                }
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                if (firstUs < 0) {
                    firstUs = timeUs;
                }
                info.set(0, size, timeUs - firstUs, extractor.getSampleFlags() & MediaCodec.BUFFER_FLAG_KEY_FRAME);
                muxer.writeSampleData(outTrack, buffer, info);
                written++;
                extractor.advance();
            }
            if (written == 0) {
                throw new IOException("No audio between " + startMs + " and " + endMs + " ms");
            }
            muxer.stop();
        } finally {
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                }
            }
            extractor.release();
        }
    }

    /** Index of the first track whose mime starts with "audio/", or -1. */
    static int audioTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Opens source in extractor and gives its audio track; UnsupportedFormatException when the
     * file cannot be read or holds no audio.
     */
    static int openAudio(MediaExtractor extractor, File source) throws IOException {
        try {
            extractor.setDataSource(source.getAbsolutePath());
        } catch (IOException e) {
            throw new UnsupportedFormatException("Cannot read " + source.getName(), e);
        }
        int track = audioTrack(extractor);
        if (track < 0) {
            throw new UnsupportedFormatException("No audio track in " + source.getName());
        }
        return track;
    }
}
