package unnamed;

/** Compose's Modifier companion under another name. */
public final class EmptyModifier {
    private EmptyModifier() {}

    public static final Spacing INSTANCE = Spacing.INSTANCE;
}
