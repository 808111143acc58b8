package unnamed;

/** {@link NodeElement} under its obfuscated name: f makes the node, g updates it. */
public abstract class xc2 extends NodeElement {
    public abstract rc2 f();

    public abstract void g(rc2 node);

    @Override
    public final ElementNode create() {
        return f();
    }

    @Override
    public final void update(ElementNode node) {
        g((rc2) node);
    }
}
