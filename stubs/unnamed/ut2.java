package unnamed;

/** {@link MutableState} under another obfuscated name. */
public interface ut2 extends MutableState {}
