/*
 * Supplies a kotlinx.serialization list serializer for Float values. invoke ignores kind and
 * builds a fresh serializer on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.FloatSerializer;

/** The list serializer of ContentEmbedding.values (kind 18). */
public final class ListInitializer implements Function0<Object> {
    public final byte kind;

    public ListInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return BuiltinSerializersKt.ListSerializer(FloatSerializer.INSTANCE);
    }
}
