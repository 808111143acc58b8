package unnamed;

/** Compose's Modifier.materialize (M) under an obfuscated name. */
public final class t72 {
    private t72() {}

    public static sc2 M(Object composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
