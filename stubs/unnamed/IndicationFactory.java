package unnamed;

/** Compose's IndicationNodeFactory: makes the indication node of a clickable's interactions. */
public interface IndicationFactory {
    IndicationNode create(df2 interactionSource);
}
