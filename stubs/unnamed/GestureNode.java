package unnamed;

/** A tree node that carries a gesture (what MappedFunction kind 0 hands to its delegate). */
public class GestureNode extends TreeNode {
    public final Object gesture;

    public GestureNode(int id, SemanticsConfig config, Object gesture) {
        super(id, config);
        this.gesture = gesture;
    }
}
