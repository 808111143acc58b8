package unnamed;

/** A node whose properties animate: its coordinates, its layout node, its density and its table. */
public abstract class AnimatedNode extends NodeBase implements DisplayDensity {
    public PropertyTable properties;

    public abstract NodeCoordinates coordinates();

    public abstract ComposeNodes node();
}
