package unnamed;

/** Compose's Spacer (e) and updateChangedFlags (b0) under an obfuscated name. */
public final class m11 {
    private m11() {}

    public static void e(Object composer, Object modifier) {
        SpacerKt.spacer(composer, modifier);
    }

    public static int b0(int flags) {
        return flags;
    }
}
