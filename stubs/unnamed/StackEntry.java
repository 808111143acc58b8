package unnamed;

/** androidx.navigation's NavBackStackEntry under the name RecordingAndApiTask case 3 iterates. */
public abstract class StackEntry {
}
