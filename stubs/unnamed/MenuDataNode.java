package unnamed;

/** Compose's TextContextMenuDataNode: the node that carries a text field's context menu data. */
public class MenuDataNode extends NodeBase implements TraversableNode {
    public Object menuData;
}
