package unnamed;

/**
 * Compose's Modifier.Element: one link of a modifier chain. Every modifier object of the stand-in
 * is one, so it can be handed on under any of the names the recovered code gives modifiers.
 */
public abstract class ModifierElement implements UiModifier, sc2 {
    @Override
    public ModifierElement then(Modifier other) {
        if (other == null || other instanceof ModifierCompanion) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    @Override
    public void fold(ModifierSpec spec) {
    }
}
