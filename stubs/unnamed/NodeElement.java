package unnamed;

/** Compose's ModifierNodeElement: a modifier that makes its node and updates it when it changes. */
public abstract class NodeElement extends ModifierElement {
    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}
