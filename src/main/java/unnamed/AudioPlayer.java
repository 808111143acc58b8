package unnamed;

/**
 * The lecture screen's player: its playback of the lecture's recording, prepared when the
 * lecture is ready, and the jump to a transcript time. Its callers (JobStarter, TranscriptScreen,
 * ResumableTask) hold the lecture screen's view model under this name: LectureDetailViewModel
 * extends it, and it is a ViewModel so that its scope is the view model's.
 */
public class AudioPlayer extends androidx.lifecycle.ViewModel {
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
