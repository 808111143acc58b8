package unnamed;

/**
 * DataStore's MutablePreferences as the settings write (RecordingAndApiTask case 2) edits it: a key
 * set to a value.
 */
public interface SpecProvider {
    void set(ArgKey key, Object value);
}
