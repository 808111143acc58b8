package unnamed;

/** Compose's key-hash update of a Layout node (q) and a concatenation (j) under obfuscated names. */
public final class UpdaterKt {
    private UpdaterKt() {}

    public static void q(int hash, Object composer, Object setter, Object sameComposer) {
        ComposerHelpersKt.applyKeyHash(hash, composer, setter, sameComposer);
    }

    /** Concatenation of two strings. */
    public static String j(String first, String second) {
        return first + second;
    }
}
