/*
 * Adapts a DatabaseAction by kind: unwrapping a gesture node, registering an opened snapshot, or
 * passing a Long key straight through.
 */
package unnamed;

public final class MappedFunction implements DatabaseAction {
    public final byte kind;
    public final DatabaseAction delegate;

    public MappedFunction(DatabaseAction delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        DatabaseAction delegate = this.delegate;
        switch (kind) {
            case 0:
                Object result = null;
                TreeNode node = (TreeNode) obj;
                // A node that is not a GestureNode is logged and yields null rather than a
                // Boolean.
                if (node instanceof GestureNode) {
                    result = delegate.invoke(((GestureNode) node).gesture);
                } else {
                    Logger.error("Node is not a GestureNode instance");
                }
                return (Boolean) result;
            case 1:
                SnapshotEntry extractor = (SnapshotEntry) delegate.invoke((SnapshotSource) obj);

                // The new entry's id is added to the shared open-id set under
                // SnapshotRegistry.LOCK, so concurrent openings don't lose updates, before the
                // entry is returned.
                synchronized (SnapshotRegistry.LOCK) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.plus(extractor.id());
                }
                return extractor;
            default:
                Long key = (Long) obj;
                return delegate.invoke(key);
        }
    }
}
