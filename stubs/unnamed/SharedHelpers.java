package unnamed;

/** Compose's Modifier.materialize under the name the Kotlin code calls. */
public final class SharedHelpers {
    private SharedHelpers() {}

    public static ModifierElement materializeModifier(Object composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
