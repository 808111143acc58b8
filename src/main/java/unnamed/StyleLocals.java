/*
 * Holds a provider-backed local whose default comes from a DefaultValueFactory, a helper that
 * appends a DefaultModifierElement to a modifier chain, and a remembered style read from that
 * local. rememberStyle returns null when no CacheKey is provided, and otherwise reuses one
 * RememberedStyle until the key changes.
 */
package unnamed;

public abstract class StyleLocals {
    public static final LocalProvider StyleLocal;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 24);
        StyleLocal = new LocalProvider(factory);
    }

    public static final UiModifier withDefaults(UiModifier modifier) {
        return modifier.then(new DefaultModifierElement());
    }

    public static final RememberedStyle rememberStyle(Composer composer) {
        composer.startReplaceableGroup(282942128);
        CacheKey key = (CacheKey) composer.consume(StyleLocals.StyleLocal);
        if (key == null) {
            // The replaceable group opened above must also be closed on this early return, or the
            // composer's group nesting would be left unbalanced.
            composer.endGroup(false);
            return null;
        }
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // Empty marks a slot where nothing has been remembered yet, so this branch also covers the
        // first composition; otherwise the stored style is reused as is.
        if (changed || remembered == ComposerConstants.Empty) {
            RememberedStyle style = new RememberedStyle(key.first, key.second, key.third, key.fourth);
            composer.updateRememberedValue(style);
            remembered = style;
        }
        RememberedStyle style = (RememberedStyle) remembered;
        composer.endGroup(false);
        return style;
    }
}
