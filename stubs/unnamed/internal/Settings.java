package unnamed.internal;

import java.util.Collection;

/**
 * Compose's SnapshotStateList of back-stack entries (the dialogs being disposed) under the name
 * RecordingAndApiTask case 3 gives it; in another package, as `Settings` in package unnamed is the
 * Kotlin alias of the app's settings.
 */
public interface Settings extends Collection<Object> {
}
