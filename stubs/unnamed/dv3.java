package unnamed;

/** {@link DerivedValue} (Compose's State) under its obfuscated name. */
public interface dv3 extends DerivedValue {
}
