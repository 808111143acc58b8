/*
 * Holds aliases of the four node setters and a few alignments under the spellings callers read, so
 * several fields share one value; N, M, O and L are the same setters typed as NodeUpdater.
 */
package unnamed;

/**
 * Compose's ComposeUiNode setters and Alignment constants under the names the recovered code
 * reads them by.
 */
public final class ComposeDefaults {
    private ComposeDefaults() {}

    public static final NodeSetter setMeasurePolicy = UiSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = UiSetter.SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = UiSetter.SET_KEY_HASH;
    public static final NodeSetter setModifier = UiSetter.SET_MODIFIER;
    public static final NodeSetter SetMeasurePolicy = UiSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SetCompositionLocalMap = UiSetter.SET_LOCAL_MAP;
    public static final NodeSetter SetCompositeKeyHash = UiSetter.SET_KEY_HASH;
    public static final NodeSetter SetModifier = UiSetter.SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = UiSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = UiSetter.SET_LOCAL_MAP;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = UiSetter.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = UiSetter.SET_MODIFIER;
    public static final NodeUpdater N = UiSetter.SET_MEASURE_POLICY;
    public static final NodeUpdater M = UiSetter.SET_LOCAL_MAP;
    public static final NodeUpdater O = UiSetter.SET_KEY_HASH;
    public static final NodeUpdater L = UiSetter.SET_MODIFIER;

    public static final HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
    public static final Alignment top = Alignment.TOP;
    public static final Alignment centerVertically = Alignment.CENTER_VERTICALLY;
    public static final Alignment CENTER = Alignment.CENTER;
    /** Start, across a column. */
    public static final Alignment w = Alignment.START;
    public static final Alignment MeasureVerticalAlignment = Alignment.START;
    /** Top, across a row. */
    public static final Alignment t = Alignment.TOP;
    public static final Alignment RowVerticalAlignment = Alignment.TOP;

    /** kotlin's toList of a built list: a read-only copy. */
    public static java.util.List wrap(java.util.List items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
