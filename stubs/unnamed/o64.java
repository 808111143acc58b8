package unnamed;

/** {@link TextStyle} under its obfuscated name. */
public interface o64 {
}
