package unnamed;

/** The audio player section's state (lectures' AudioPlayerKt.playerSection draws it). */
public interface Holder {
}
