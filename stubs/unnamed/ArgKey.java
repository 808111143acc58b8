package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** DataStore's Preferences.Key under the name the settings write passes it by. */
public final class ArgKey {
    public final Preferences.Key key;

    public ArgKey(Preferences.Key key) {
        this.key = key;
    }
}
