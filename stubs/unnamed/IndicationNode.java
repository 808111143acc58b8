package unnamed;

/** Compose's indication node: the node that draws a clickable's pressed and hovered look. */
public abstract class IndicationNode extends NodeBase {}
