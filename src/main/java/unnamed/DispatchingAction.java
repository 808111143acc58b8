/*
 * A two-argument callback that holds a fixed set of render arguments. invoke casts its first
 * argument to ComposerScope and requires the second to be a non-null Integer. It then calls
 * BaseTimer.render with the stored children, lookup, count, options, start and end actions and the
 * stored flags.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class DispatchingAction implements BiSuspendAction {
    public final byte kind;
    public final int count;
    public final Runnable2 options;
    public final List children;
    public final Map lookup;
    public final DatabaseAction start;
    public final DatabaseAction end;
    public final byte flags;

    /**
     * The changed argument is not stored. defaultFlags is narrowed to a byte, so only its low
     * eight bits survive; for example, 256 becomes 0.
     */
    public DispatchingAction(List children, Map lookup, int count, Runnable2 options, DatabaseAction start,
                             DatabaseAction end, int changed, int defaultFlags, byte kind) {
        this.kind = kind;
        this.children = children;
        this.lookup = lookup;
        this.count = count;
        this.options = options;
        this.start = start;
        this.end = end;
        this.flags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call returns Unit.INSTANCE, whichever branch runs.
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        // Both branches are identical, so kind does not change what invoke does.
        switch (b) {
            case 0: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                // The changed flags come from ChangedFlags.update(1) on every call, not from obj2.
                int v = ChangedFlags.update(1);
                BaseTimer.render(this.children, this.lookup, this.count, this.options,
                        this.start, this.end, composer, v, this.flags);
                return unit;
            }
            default: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                int v = ChangedFlags.update(1);
                BaseTimer.render(this.children, this.lookup, this.count, this.options,
                        this.start, this.end, composer, v, this.flags);
                return unit;
            }
        }
    }
}
