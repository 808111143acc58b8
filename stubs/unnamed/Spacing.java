package unnamed;

/** Compose's Modifier companion (the empty modifier) under the names the recovered code reads. */
public final class Spacing extends ModifierCompanion implements pc2 {
    public static final Spacing INSTANCE = new Spacing();
    public static final Spacing DEFAULT = INSTANCE;
    public static final Spacing EMPTY = INSTANCE;
    public static final Spacing b = INSTANCE;

    private Spacing() {}
}
