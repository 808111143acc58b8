/*
 * Inner folds last, overriding outer's spec fields.
 */
package unnamed;

/** Compose's CombinedModifier: outer then inner. */
public final class CombinedModifier extends ModifierElement {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void fold(ModifierSpec spec) {
        outer.fold(spec);
        inner.fold(spec);
    }
}
