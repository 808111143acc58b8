package unnamed;

/** Compose's LayoutNode constructor (X) under an obfuscated class name. */
public final class bt1 {
    private bt1() {}

    public static final r61 X = new r61(UiNode.LAYOUT);
}
