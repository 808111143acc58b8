package unnamed;

/** {@link NodeBase} (Modifier.Node) under its obfuscated name. */
public abstract class rc2 extends ElementNode {
}
