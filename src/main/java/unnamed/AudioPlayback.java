package unnamed;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

/**
 * Plays one recording through android.media.MediaPlayer: prepare(file, duration) loads it (again
 * only when the file changes), then play, pause, seekTo and the position in milliseconds.
 */
public class AudioPlayback {
    private MediaPlayer player;
    private File file;
    private long durationMs;
    private boolean playing;

    /**
     * Loads file for playback; knownDurationMs stands until the player reads the file's own. A
     * file that cannot be played leaves nothing loaded.
     */
    public void prepare(File file, long knownDurationMs) {
        if (file.equals(this.file) && player != null) {
            return;
        }
        release();
        this.file = file;
        this.durationMs = knownDurationMs;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            return;
        }
        int duration = mediaPlayer.getDuration();
        if (duration > 0) {
            this.durationMs = duration;
        }
        mediaPlayer.setOnCompletionListener(finished -> playing = false);
        player = mediaPlayer;
    }

    public void play() {
        if (player != null && !playing) {
            player.start();
            playing = true;
        }
    }

    public void pause() {
        if (player != null && playing) {
            player.pause();
            playing = false;
        }
    }

    public void seekTo(long positionMs) {
        if (player != null) {
            player.seekTo((int) Math.max(0L, Math.min(positionMs, durationMs)));
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getPositionMs() {
        return player != null ? player.getCurrentPosition() : 0L;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public File getFile() {
        return file;
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        file = null;
        playing = false;
    }
}
