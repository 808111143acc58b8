package unnamed;

/** Compose's Arrangement.spacedBy: children at the start, space dp apart. */
public class ArrangementSpacing extends Arrangement {
    public final boolean rtlMirror;
    public final Object alignment;

    public ArrangementSpacing(float space, boolean rtlMirror, Object alignment) {
        super(START, space);
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
