/*
 * Concrete SizedBuffer that only passes its int argument to the superclass constructor.
 */
package unnamed;

public final class IntSizedNode extends SizedBuffer {
    public IntSizedNode(int i) {
        super(i);
    }
}
