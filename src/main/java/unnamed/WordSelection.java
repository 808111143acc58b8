package unnamed;

/**
 * Where the player is: whether it plays, its position and the recording's length; the transcript
 * marks the line being heard from it.
 */
public final class WordSelection {
    public final boolean playing;
    public final long positionMs;
    public final long durationMs;

    public WordSelection(boolean playing, long positionMs, long durationMs) {
        this.playing = playing;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WordSelection)) {
            return false;
        }
        WordSelection that = (WordSelection) other;
        return playing == that.playing && positionMs == that.positionMs && durationMs == that.durationMs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(positionMs) * 31 + (playing ? 1 : 0);
    }
}
