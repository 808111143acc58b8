package unnamed;

/** A blocking block (kotlin's Function0) under an obfuscated name: a runs it. */
public interface p9 {
    Object a();
}
