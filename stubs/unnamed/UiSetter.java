/*
 * LOCAL_MAP and KEY_HASH values are ignored here, unlike Compose, which stores them on the node.
 */
package unnamed;

/**
 * ComposeUiNode's four setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier) over the stand-in's {@link UiNode}.
 */
public final class UiSetter implements w10, NodeUpdater {
    static final int MEASURE_POLICY = 0;
    static final int LOCAL_MAP = 1;
    static final int KEY_HASH = 2;
    static final int MODIFIER = 3;

    public static final UiSetter SET_MEASURE_POLICY = new UiSetter(MEASURE_POLICY);
    public static final UiSetter SET_LOCAL_MAP = new UiSetter(LOCAL_MAP);
    public static final UiSetter SET_KEY_HASH = new UiSetter(KEY_HASH);
    public static final UiSetter SET_MODIFIER = new UiSetter(MODIFIER);

    private final int kind;

    private UiSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public void set(UiNode node, Object value) {
        if (kind == MEASURE_POLICY) {
            node.setPolicy((MeasurePolicy) value);
        } else if (kind == MODIFIER) {
            node.setModifier(value);
        }
    }
}
