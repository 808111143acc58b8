package unnamed;

/** Compose's Modifier companion, the empty modifier every chain starts from. */
public class ModifierCompanion extends ModifierElement {
    @Override
    public ModifierElement then(Modifier other) {
        return other instanceof ModifierElement ? (ModifierElement) other : this;
    }
}
