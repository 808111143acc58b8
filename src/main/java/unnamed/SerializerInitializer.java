/*
 * Supplies, when invoked, a kotlinx.serialization serializer for a list of ModelInfo, built on
 * ModelInfo's generated element serializer.
 */
package unnamed;

import dev.selteren.engine.gemini.ModelInfo;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The list serializer of ModelsResponse.models (kind 19). */
public final class SerializerInitializer implements Function0<Object> {
    public final byte kind;

    public SerializerInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return BuiltinSerializersKt.ListSerializer(ModelInfo.$serializer.INSTANCE);
    }
}
