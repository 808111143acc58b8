package unnamed.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Kinds 16 and 17: a regex match's text (the natural-order comparison maps a name's digit and
 * non-digit runs with them). In its own package, as unnamed.Mapper is the Function1 interface
 * other classes implement.
 */
public final class Mapper implements Function1<Object, Object> {
    private final byte kind;

    public Mapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        if (kind != 16 && kind != 17) {
            throw new IllegalStateException("Mapper kind " + kind);
        }
        return ((MatchResult) match).getValue();
    }
}
