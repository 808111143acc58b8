package unnamed;

/** Compose's ComposeUiNode companion, read (and null-checked) before a node is set up. */
public final class CompositionDefaults {
    private CompositionDefaults() {}

    private static final Object INSTANCE = new Object();
    public static final Object c = INSTANCE;
    public static final Object defaultKey = INSTANCE;
    public static final Object COMPANION = INSTANCE;
}
