package unnamed;

/** Compose's key-hash update of a Layout node (q) and a concatenation (k) under obfuscated names. */
public final class cq2 {
    private cq2() {}

    /** String concatenation of three parts. */
    public static String k(String first, Object middle, String last) {
        return first + middle + last;
    }

    public static void q(int hash, Object composer, Object setter, Object sameComposer) {
        ComposerHelpersKt.applyKeyHash(hash, composer, setter, sameComposer);
    }
}
