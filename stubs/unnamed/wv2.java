package unnamed;

/** {@link PersistentCompositionLocalMap} under its obfuscated name. */
public interface wv2 {
}
