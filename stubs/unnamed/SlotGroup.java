package unnamed;

import java.util.ArrayList;

/**
 * One group of the stand-in composer's slot table (Compose keeps groups in a gap buffer; here each
 * group is an object): its key, the values remembered in it by position, its child groups in call
 * order, and the node or restart scope it carries.
 */
final class SlotGroup {
    final int key;
    final Object dataKey;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<SlotGroup> children = new ArrayList<>();
    /** The view node when this is a node group. */
    UiNode node;
    /** The restart scope when this is a restart group. */
    ScopeUpdate scope;

    SlotGroup(int key, Object dataKey) {
        this.key = key;
        this.dataKey = dataKey;
    }

    boolean matches(int key, Object dataKey) {
        return this.key == key && java.util.Objects.equals(this.dataKey, dataKey);
    }

    /** The number of nodes this group puts directly into the enclosing node. */
    int topNodeCount() {
        if (node != null) {
            return 1;
        }
        int count = 0;
        for (SlotGroup child : children) {
            count += child.topNodeCount();
        }
        return count;
    }
}
