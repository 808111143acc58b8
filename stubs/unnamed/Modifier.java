package unnamed;

/**
 * Compose's Modifier: an ordered chain of elements. The stand-in folds the chain into a
 * {@link ModifierSpec} that a node applies to its view.
 */
public interface Modifier {
    Modifier then(Modifier other);

    /** Adds what this modifier asks of the view to spec, outer elements first. */
    void fold(ModifierSpec spec);
}
