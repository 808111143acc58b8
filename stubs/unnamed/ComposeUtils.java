package unnamed;

/** Compose's key-hash update of a Layout node as the Kotlin code calls it (remember, then set). */
public final class ComposeUtils {
    private ComposeUtils() {}

    public static void updateKeyHash(int hash, Object composer, int value, Object setter) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(value);
        c.apply(value, setter);
    }
}
