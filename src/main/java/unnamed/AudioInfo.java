package unnamed;

/**
 * The lecture screen's audio state: the lecture whose recording plays, whether its file is there
 * to play (ready), whether the screen is busy with it, and the player's position.
 */
public final class AudioInfo {
    public final Lecture lecture;
    public final boolean ready;
    public final boolean isBusy;
    public final boolean playing;
    public final long positionMs;
    public final long durationMs;

    public AudioInfo(Lecture lecture, boolean ready, boolean isBusy, boolean playing, long positionMs, long durationMs) {
        this.lecture = lecture;
        this.ready = ready;
        this.isBusy = isBusy;
        this.playing = playing;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AudioInfo)) {
            return false;
        }
        AudioInfo that = (AudioInfo) other;
        return Intrinsics.areEqual(lecture, that.lecture) && ready == that.ready && isBusy == that.isBusy
                && playing == that.playing && positionMs == that.positionMs && durationMs == that.durationMs;
    }

    @Override
    public int hashCode() {
        return (lecture == null ? 0 : lecture.hashCode()) * 31 + Long.hashCode(positionMs) + (playing ? 1 : 0);
    }
}
