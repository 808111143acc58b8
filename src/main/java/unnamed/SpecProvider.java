package unnamed;

public interface SpecProvider {
    /**
     * The interface has a single abstract method, so a lambda can implement it.
     */
    v70 getSpec();

    /**
     * The compiled settings edit (RecordingAndApiTask case 2) also names the preferences it writes
     * SpecProvider and sets each key on it; a scope is no such editor.
     */
    default void set(ArgKey key, Object value) {
        throw new UnsupportedOperationException("SpecProvider is not a preferences editor");
    }
}
