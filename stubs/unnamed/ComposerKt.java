package unnamed;

/** Compose's key-hash update of a Layout node under the name the recovered code uses. */
public final class ComposerKt {
    private ComposerKt() {}

    public static void applyKeyHash(int hash, Object composer, Object setter, Object sameComposer) {
        ComposerHelpersKt.applyKeyHash(hash, composer, setter, sameComposer);
    }
}
