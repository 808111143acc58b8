package unnamed;

import kotlin.jvm.functions.Function1;

/** A compiled mapping lambda; kind 20 writes a byte as two lower-case hex digits. */
public final class MapperLambda implements Function1<Object, Object> {
    public final byte kind;

    public MapperLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 20) {
            return String.format("%02x", ((Byte) value) & 0xff);
        }
        throw new IllegalStateException("MapperLambda kind " + kind);
    }
}
