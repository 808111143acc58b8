package unnamed;

/** Compose's SemanticsNode as a scroll-capture candidate names it: an id in the tree. */
public class CaptureNode {
    public final int id;

    public CaptureNode(int id) {
        this.id = id;
    }
}
