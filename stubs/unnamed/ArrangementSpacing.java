package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose's Arrangement.spacedBy: children space dp apart, the group placed by the alignment (a
 * function of the space left over and the layout direction giving the first child's offset; at
 * the start without one). rtlMirror changes nothing here.
 */
public class ArrangementSpacing extends Arrangement {
    private final Function2 alignment;

    public ArrangementSpacing(float space, boolean rtlMirror, Object alignment) {
        super(START, space);
        this.alignment = (Function2) alignment;
    }

    @Override
    int offset(int leftover) {
        return alignment == null ? 0 : (Integer) alignment.invoke(leftover, null);
    }
}
