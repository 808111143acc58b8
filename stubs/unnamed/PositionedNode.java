package unnamed;

/** A popup's layout as its position update reads it: the position provider and the layout direction, both as they are now. */
public abstract class PositionedNode {
    public PositionProvider positionProvider;
    public Object direction;
}
