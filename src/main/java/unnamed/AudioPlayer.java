package unnamed;

/**
 * The lecture screen's player: its playback of the lecture's recording, prepared when the
 * lecture is ready, and the jump to a transcript time.
 */
public class AudioPlayer {
    public final AudioPlayback playback;

    public AudioPlayer() {
        this(new AudioPlayback());
    }

    public AudioPlayer(AudioPlayback playback) {
        this.playback = playback;
    }

    /** Plays from positionMs, as a tap on a transcript time asks. */
    public final void seekAndPlay(long positionMs) {
        playback.seekTo(positionMs);
        playback.play();
    }
}
