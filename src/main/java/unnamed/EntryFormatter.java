package unnamed;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Compiled lambdas over a map entry, by kind. Kind 9 writes an entry of a Data as "key : value". */
public final class EntryFormatter implements Function1<Object, Object> {
    public final byte kind;

    public EntryFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        Map.Entry pair = (Map.Entry) entry;
        Object value = pair.getValue();
        return pair.getKey() + " : " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
    }
}
