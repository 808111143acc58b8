/*
 * Plays no audio; prepare() only reads the duration. The position is worked out from uptimeMillis
 * since the last start or seek, clamped to the duration, so tests move it by advancing the clock.
 * Completion is a delayed post on the main looper, which pause, seek and reset cancel. seekTo
 * ignores its mode and lands exactly on the clamped time.
 */
package devices;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for the platform's media player (android.media.MediaPlayer) under Robolectric: plays
 * nothing aloud, but keeps a real file's time. prepare() reads the duration from the file (see
 * MediaFile) and fails on a file it cannot read; while started, the position runs with
 * SystemClock.uptimeMillis(); at the end the completion listener is called on the main looper,
 * as on a device. Registered in src/test/resources/robolectric.properties.
 */
@Implements(MediaPlayer.class)
public class ShadowMediaPlayer {
    @RealObject
    private MediaPlayer player;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private String path;
    private boolean prepared;
    private boolean playing;
    private int durationMs = -1;
    private long positionMs;
    private long startedAt;
    private MediaPlayer.OnCompletionListener completionListener;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void setDataSource(String path) throws IOException {
        if (this.path != null) {
            throw new IllegalStateException("setDataSource called in an invalid state");
        }
        this.path = path;
    }

    @Implementation
    protected void prepare() throws IOException {
        if (path == null) {
            throw new IllegalStateException("prepare called in an invalid state");
        }
        try (MediaFile file = MediaFile.open(path)) {
            durationMs = (int) (file.durationUs() / 1000);
        } catch (IOException e) {
            throw new IOException("Prepare failed.: status=0x1", e);
        }
        prepared = true;
        positionMs = 0;
    }

    @Implementation
    protected void start() {
        requirePrepared("start");
        if (playing) {
            return;
        }
        if (positionMs >= durationMs) {
            positionMs = 0;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, durationMs - positionMs);
    }

    @Implementation
    protected void pause() {
        requirePrepared("pause");
        if (playing) {
            positionMs = position();
            playing = false;
            handler.removeCallbacks(completion);
        }
    }

    @Implementation
    protected void seekTo(int msec) {
        seekTo(msec, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    @Implementation
    protected void seekTo(long msec, int mode) {
        requirePrepared("seekTo");
        positionMs = Math.max(0, Math.min(msec, durationMs));
        if (playing) {
            startedAt = SystemClock.uptimeMillis();
            handler.removeCallbacks(completion);
            handler.postDelayed(completion, durationMs - positionMs);
        }
    }

    @Implementation
    protected int getCurrentPosition() {
        return prepared ? (int) position() : 0;
    }

    @Implementation
    protected int getDuration() {
        return prepared ? durationMs : -1;
    }

    @Implementation
    protected void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    @Implementation
    protected void reset() {
        handler.removeCallbacks(completion);
        path = null;
        prepared = false;
        playing = false;
        positionMs = 0;
        durationMs = -1;
    }

    @Implementation
    protected void release() {
        reset();
        completionListener = null;
    }

    private long position() {
        if (!playing) {
            return positionMs;
        }
        return Math.min(durationMs, positionMs + SystemClock.uptimeMillis() - startedAt);
    }

    private void complete() {
        positionMs = durationMs;
        playing = false;
        if (completionListener != null) {
            completionListener.onCompletion(player);
        }
    }

    private void requirePrepared(String call) {
        if (!prepared) {
            throw new IllegalStateException(call + " called in an invalid state");
        }
    }
}
