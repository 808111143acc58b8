package unnamed;

/** Compose's Modifier.materialize (M) and Animatable of a float (b) under an obfuscated name. */
public final class t72 {
    private t72() {}

    public static sc2 M(Object composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    /** Animatable(initialValue): a float state an animation moves. */
    public static FloatState b(float initialValue) {
        return new FloatState(initialValue);
    }
}
