package unnamed;

/** A property a node animates (a key of its PropertyTable). */
public final class AnimatedProperty {
    public final String name;

    public AnimatedProperty(String name) {
        this.name = name;
    }
}
