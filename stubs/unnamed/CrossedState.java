package unnamed;

/** Compose's CrossStatus of a text selection: start after end (crossed), before it, or the same. */
public enum CrossedState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
