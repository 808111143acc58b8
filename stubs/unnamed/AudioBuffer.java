package unnamed;

/** A media player's decoder input buffer, as StreamState keeps one pending; no members are called. */
public class AudioBuffer {
}
