package unnamed;

/** Compose's key-hash update of a Layout node under an obfuscated member name. */
public final class UpdaterKt {
    private UpdaterKt() {}

    public static void q(int hash, Object composer, Object setter, Object sameComposer) {
        ComposerHelpersKt.applyKeyHash(hash, composer, setter, sameComposer);
    }
}
