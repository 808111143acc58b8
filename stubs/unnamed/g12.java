package unnamed;

/** androidx.lifecycle's Lifecycle.State under an obfuscated name. */
public enum g12 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
