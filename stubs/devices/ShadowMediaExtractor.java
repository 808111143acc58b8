/*
 * Reads only path data sources, through MediaFile, and reports every sample as a sync sample, so
 * seekTo treats each sample as a sync point: previous-sync lands at or before the time, next-sync
 * at or after it, and closest-sync takes whichever of those two is nearer. Samples of several
 * selected tracks come out in order of their next presentation time.
 */
package devices;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the platform's media extractor (android.media.MediaExtractor) under Robolectric:
 * reads the tracks and samples of a real file (MP4/M4A, ADTS AAC, MP3; see MediaFile).
 * Registered in src/test/resources/robolectric.properties.
 */
@Implements(MediaExtractor.class)
public class ShadowMediaExtractor {
    private MediaFile file;
    private boolean[] selected = new boolean[0];
    private int[] cursor = new int[0];

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void setDataSource(String path) throws IOException {
        release();
        file = MediaFile.open(path);
        selected = new boolean[file.trackCount()];
        cursor = new int[file.trackCount()];
    }

    @Implementation
    protected int getTrackCount() {
        return file == null ? 0 : file.trackCount();
    }

    @Implementation
    protected MediaFormat getTrackFormat(int index) {
        return opened().format(index);
    }

    @Implementation
    protected void selectTrack(int index) {
        opened();
        selected[index] = true;
    }

    @Implementation
    protected void seekTo(long timeUs, int mode) {
        MediaFile media = opened();
        for (int track = 0; track < selected.length; track++) {
            if (!selected[track]) {
                continue;
            }
            int count = media.sampleCount(track);
            int next = media.indexAt(track, timeUs);
            int previous = next < count && media.timeUs(track, next) == timeUs ? next : Math.max(0, next - 1);
            if (mode == MediaExtractor.SEEK_TO_NEXT_SYNC) {
                cursor[track] = next;
            } else if (mode == MediaExtractor.SEEK_TO_CLOSEST_SYNC && next < count
                    && media.timeUs(track, next) - timeUs < timeUs - media.timeUs(track, previous)) {
                cursor[track] = next;
            } else {
                cursor[track] = Math.min(previous, count);
            }
        }
    }

    @Implementation
    protected boolean advance() {
        int track = current();
        if (track < 0) {
            return false;
        }
        cursor[track]++;
        return current() >= 0;
    }

    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        int track = current();
        if (track < 0) {
            return -1;
        }
        ByteBuffer sample = file.sample(track, cursor[track]);
        int size = sample.remaining();
        buffer.limit(buffer.capacity());
        buffer.position(offset);
        buffer.put(sample);
        buffer.position(offset);
        buffer.limit(offset + size);
        return size;
    }

    @Implementation
    protected long getSampleTime() {
        int track = current();
        return track < 0 ? -1 : file.timeUs(track, cursor[track]);
    }

    @Implementation
    protected int getSampleFlags() {
        // Every audio frame can be decoded on its own.
        return current() < 0 ? -1 : MediaExtractor.SAMPLE_FLAG_SYNC;
    }

    @Implementation
    protected void release() {
        if (file != null) {
            file.close();
            file = null;
        }
    }

    /** The selected track whose next sample comes first, or -1 at the end. */
    private int current() {
        if (file == null) {
            return -1;
        }
        int best = -1;
        long bestTime = Long.MAX_VALUE;
        for (int track = 0; track < selected.length; track++) {
            if (selected[track] && cursor[track] < file.sampleCount(track)) {
                long time = file.timeUs(track, cursor[track]);
                if (time < bestTime) {
                    best = track;
                    bestTime = time;
                }
            }
        }
        return best;
    }

    private MediaFile opened() {
        if (file == null) {
            throw new IllegalStateException("no data source");
        }
        return file;
    }
}
