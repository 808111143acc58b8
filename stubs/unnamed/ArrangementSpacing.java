package unnamed;

/** Compose's Arrangement.spacedBy: children at the start, space dp apart (rtlMirror and alignment change nothing here). */
public class ArrangementSpacing extends Arrangement {
    public ArrangementSpacing(float space, boolean rtlMirror, Object alignment) {
        super(START, space);
    }
}
