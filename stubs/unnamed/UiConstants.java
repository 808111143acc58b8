package unnamed;

/** ComposeUiNode's setters and Alignment.TopStart under the names the Kotlin code reads. */
public final class UiConstants {
    private UiConstants() {}

    public static final Alignment topStart = Alignment.TOP_START;
    public static final NodeSetter setMeasurePolicy = UiSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setCompositionLocals = UiSetter.SET_LOCAL_MAP;
    public static final NodeSetter setCompositeKeyHash = UiSetter.SET_KEY_HASH;
    public static final NodeSetter setModifier = UiSetter.SET_MODIFIER;
}
