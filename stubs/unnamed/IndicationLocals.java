package unnamed;

/**
 * Compose's LocalIndication. Its default factory makes nodes that draw nothing, as the stand-in's
 * views show their own pressed state.
 */
public final class IndicationLocals {
    private IndicationLocals() {}

    public static final LocalProvider LOCAL_INDICATION = LocalProvider.of((IndicationFactory) interactionSource -> new IndicationNode() {});
}
