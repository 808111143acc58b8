package unnamed;

/** {@link MutableState} under its obfuscated name. */
public interface dg2 extends MutableState, dv3 {
}
