package unnamed;

/** Compose's SemanticsPropertyReceiver under a second name: set hands on to ResultCallback.onResult. */
public interface SemanticsReceiver extends ResultCallback {
    default void set(SemanticsKey key, Object value) {
        onResult(key, value);
    }
}
