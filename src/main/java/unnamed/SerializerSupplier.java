/*
 * Returns, when invoked, a kotlinx.serialization list serializer for one request or response
 * element type, chosen by the kind byte stored at construction.
 */
package unnamed;

import dev.selteren.engine.gemini.ContentEmbedding;
import dev.selteren.engine.gemini.EmbedContentRequest;
import dev.selteren.engine.groq.GroqChoice;
import dev.selteren.engine.groq.GroqMessage;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The list serializers of the request and response bodies, built lazily; kind selects one. */
public final class SerializerSupplier implements Function0<Object> {
    public final byte kind;

    public SerializerSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 16 and 17 give lists of EmbedContentRequest and ContentEmbedding, and 28 a list of
        // GroqMessage; every other kind yields a GroqChoice list.
        switch (kind) {
            case 16:
                return BuiltinSerializersKt.ListSerializer(EmbedContentRequest.$serializer.INSTANCE);
            case 17:
                return BuiltinSerializersKt.ListSerializer(ContentEmbedding.$serializer.INSTANCE);
            case 28:
                return BuiltinSerializersKt.ListSerializer(GroqMessage.$serializer.INSTANCE);
            default:
                return BuiltinSerializersKt.ListSerializer(GroqChoice.$serializer.INSTANCE);
        }
    }
}
