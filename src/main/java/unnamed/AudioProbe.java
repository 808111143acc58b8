package unnamed;

/** The duration probe (Preferences' readDuration) under the name ResumableTask calls it by. */
public final class AudioProbe extends Preferences {
    private AudioProbe() {}
}
