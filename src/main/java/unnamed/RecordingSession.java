package unnamed;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;

public final class RecordingSession {
    public final File outputFile;
    public MediaRecorder recorder;
    public boolean paused;
    public boolean stopped;
    public boolean muted;
    public float volume;
    public long accumulatedMillis;
    public long resumedAtMillis;
    public Long maxDuration;
    // Paused by a call or by losing the audio focus rather than by the user.
    public boolean interrupted;

    public RecordingSession(File outputFile) {
        this.outputFile = outputFile;
    }

    /**
     * A resumedAtMillis of 0 means the clock is not running. With 5000 accumulated and a resume
     * 2000 ms ago, the result is 7000.
     */
    public final long elapsedMillis() {
        return this.accumulatedMillis + (this.resumedAtMillis != 0 ? SystemClock.elapsedRealtime() - this.resumedAtMillis : 0L);
    }

    // The input level the monitor samples is the session's volume.
    public final float getLevel() {
        return this.volume;
    }

    public final void setLevel(float level) {
        this.volume = level;
    }

    // The free bytes on the recording's volume are kept in maxDuration.
    public final Long getFreeBytes() {
        return this.maxDuration;
    }

    public final void setFreeBytes(Long freeBytes) {
        this.maxDuration = freeBytes;
    }

    public final File getOutput() {
        return this.outputFile;
    }
}
