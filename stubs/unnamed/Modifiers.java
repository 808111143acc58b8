package unnamed;

/**
 * Compose's modifier factories (padding, size, fill, weight, clickable, background, scrolling)
 * and Modifier.materialize, under the stand-in's own names; the recovered code's names hand on to
 * these.
 */
public final class Modifiers {
    private Modifiers() {}

    public static final FillModifier FILL_MAX_SIZE = new FillModifier(true, true);
    public static final FillModifier FILL_MAX_WIDTH = new FillModifier(true, false);

    private static Modifier of(Object modifier) {
        return modifier == null ? Spacing.INSTANCE : (Modifier) modifier;
    }

    public static ModifierElement then(Object modifier, Modifier next) {
        Modifier first = of(modifier);
        Modifier chained = first.then(next);
        return (ModifierElement) chained;
    }

    public static ModifierElement padding(Object modifier, float start, float top, float end, float bottom) {
        return then(modifier, new PaddingElement(start, top, end, bottom));
    }

    public static ModifierElement padding(Object modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static ModifierElement paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static ModifierElement padding(Object modifier, tr2 values) {
        return padding(modifier, values.start, values.top, values.end, values.bottom);
    }

    public static ModifierElement width(Object modifier, float width) {
        return then(modifier, new SizeElement(width, Float.NaN, false));
    }

    public static ModifierElement height(Object modifier, float height) {
        return then(modifier, new SizeElement(Float.NaN, height, false));
    }

    public static ModifierElement size(Object modifier, float size) {
        return then(modifier, new SizeElement(size, size, false));
    }

    public static ModifierElement weight(Object modifier, float weight, boolean fill) {
        return then(modifier, new WeightModifier(weight, fill));
    }

    public static ModifierElement clickable(Object modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick) {
        return then(modifier, new ClickElement(onClick, enabled));
    }

    public static ModifierElement background(Object modifier, long color) {
        return then(modifier, new BackgroundElement(color));
    }

    /**
     * Takes no ScrollState, unlike Compose's verticalScroll, which requires one; this element only
     * marks the chain as scrolling vertically.
     */
    public static ModifierElement verticalScroll(Object modifier) {
        return then(modifier, new ScrollElement(true));
    }

    /** Modifier.materialize: composed modifiers are made into plain ones with this composer. */
    public static ModifierElement materialize(Object composer, Object modifier) {
        // Unlike Compose's materialize, this opens no replaceable group of its own around the
        // composed factories it calls.
        ModifierElement chain = (ModifierElement) of(modifier);
        if (chain instanceof CombinedModifier) {
            CombinedModifier combined = (CombinedModifier) chain;
            ModifierElement outer = materialize(composer, combined.outer);
            ModifierElement inner = materialize(composer, combined.inner);
            return outer == combined.outer && inner == combined.inner ? chain : outer.then(inner);
        }
        if (chain instanceof ComposedModifier) {
            Modifier made = (Modifier) ((ComposedModifier) chain).content.invoke(Spacing.INSTANCE, composer, 0);
            return materialize(composer, made);
        }
        return chain;
    }
}
