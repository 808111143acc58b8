/*
 * Reads and writes the g00 arrays at its slot directly; unlike kotlin's MapBuilder entry, setValue
 * makes no read-only check.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** An entry of a g00 (kotlin's MapBuilder) at a slot, reading and writing through to it. */
public final class f00 implements Map.Entry {
    private final g00 map;
    private final int index;

    public f00(g00 map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return map.i()[index];
    }

    @Override
    public Object getValue() {
        return map.j()[index];
    }

    @Override
    public Object setValue(Object value) {
        Object old = getValue();
        map.j()[index] = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(getKey(), ((Map.Entry) other).getKey())
                && Objects.equals(getValue(), ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }
}
