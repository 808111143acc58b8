package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend lambda's receiver as the compiled code names it: DataStore's MutablePreferences being
 * edited (RecordingAndApiTask case 2 sets the settings' keys on it), also a coroutine scope
 * (AudioUploadCoroutine case 1 launches into it).
 */
public interface SpecProvider extends CoroutineScope {
    void set(ArgKey key, Object value);
}
