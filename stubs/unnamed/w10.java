package unnamed;

/** {@link NodeSetter} under its obfuscated name. */
public interface w10 extends NodeSetter {
}
