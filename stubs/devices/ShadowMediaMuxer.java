/*
 * Accepts a single AAC track, where the platform also takes video and more tracks, and keeps
 * samples in memory, so the file stays empty until stop() writes it whole, while a device's file
 * grows as samples arrive. Samples flagged as codec config, and empty ones, are dropped.
 */
package devices;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the platform's MP4 muxer (android.media.MediaMuxer) under Robolectric: writes
 * one AAC audio track into a real MP4 file (see Mp4AudioWriter). The file is created when the
 * muxer is, and holds the whole track once stop() returns. Registered in
 * src/test/resources/robolectric.properties.
 */
@Implements(MediaMuxer.class)
public class ShadowMediaMuxer {
    private String path;
    private Mp4AudioWriter writer;
    private boolean started;
    private boolean stopped;

    @Implementation
    protected void __constructor__(String path, int format) throws IOException {
        if (format != MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4) {
            throw new IllegalArgumentException("format: " + format + " is invalid");
        }
        this.path = path;
        // The platform opens (and so creates) the output file here.
        new FileOutputStream(new File(path)).close();
    }

    @Implementation
    protected int addTrack(MediaFormat format) {
        if (started) {
            throw new IllegalStateException("Muxer is not initialized.");
        }
        if (writer != null) {
            throw new IllegalStateException("Only one audio track is supported");
        }
        writer = new Mp4AudioWriter(format);
        return 0;
    }

    @Implementation
    protected void start() {
        if (writer == null) {
            throw new IllegalStateException("Failed to start the muxer");
        }
        started = true;
    }

    @Implementation
    protected void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        if (!started || stopped) {
            throw new IllegalStateException("writeSampleData() is called in invalid state");
        }
        if (trackIndex != 0) {
            throw new IllegalArgumentException("trackIndex is invalid");
        }
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0 || bufferInfo.size == 0) {
            return;
        }
        ByteBuffer data = byteBuf.duplicate();
        data.limit(bufferInfo.offset + bufferInfo.size);
        data.position(bufferInfo.offset);
        writer.add(data, bufferInfo.presentationTimeUs);
    }

    @Implementation
    protected void stop() {
        if (!started || stopped) {
            throw new IllegalStateException("Can't stop due to wrong state.");
        }
        stopped = true;
        if (writer.size() == 0) {
            throw new IllegalStateException("Failed to stop the muxer");
        }
        try {
            writer.write(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Implementation
    protected void release() {
        if (started && !stopped) {
            try {
                stop();
            } catch (RuntimeException ignored) {
            }
        }
        writer = null;
    }
}
