package unnamed;

public interface SpecProvider {
    /**
     * The interface has a single abstract method, so a lambda can implement it.
     */
    v70 getSpec();
}
