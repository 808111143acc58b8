package unnamed;

/** {@link Arrangement} under its obfuscated name. */
public interface gf {
}
