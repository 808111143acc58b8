package unnamed;

/** {@link Modifier} under its obfuscated name. */
public interface sc2 extends Modifier {
}
