package unnamed;

/**
 * A node's animated properties: keys (AnimatedProperty[]), their values (float[]) and states
 * (byte[]) in the first size slots.
 */
public final class PropertyTable {
    public Object keys = new AnimatedProperty[4];
    public Object values = new float[4];
    public Object states = new byte[4];
    public int size;
}
