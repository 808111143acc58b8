package unnamed;

/** Another name of {@link Position} (a selection's anchor). */
public class SelectionAnchor extends Position {
    public SelectionAnchor(Object direction, int offset, long selectableId) {
        super(direction, offset, selectableId);
    }
}
