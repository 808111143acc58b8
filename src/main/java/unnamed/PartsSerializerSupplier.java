/*
 * Supplies a kotlinx list serializer for the Gemini Part type.
 */
package unnamed;

import dev.selteren.engine.gemini.Part;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The list serializer of Content.parts (kind 17). */
public final class PartsSerializerSupplier implements Function0<Object> {
    public final byte kind;

    public PartsSerializerSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every call builds a serializer around Part's generated element serializer, whatever kind
        // holds.
        return BuiltinSerializersKt.ListSerializer(Part.$serializer.INSTANCE);
    }
}
