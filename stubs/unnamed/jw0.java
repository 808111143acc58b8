package unnamed;

/** {@link FillModifier} under its obfuscated name. */
public interface jw0 extends Modifier {
}
