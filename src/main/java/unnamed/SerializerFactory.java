/*
 * Supplies kotlinx.serialization list serializers for lists of Content, SafetySetting or Candidate
 * elements, picked by the kind fixed at construction.
 */
package unnamed;

import dev.selteren.engine.gemini.Candidate;
import dev.selteren.engine.gemini.Content;
import dev.selteren.engine.gemini.SafetySetting;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The list serializers of GenerateContentRequest and GenerateContentResponse; kind selects one. */
public final class SerializerFactory implements Function0<Object> {
    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only 25 and 26 are matched: 25 gives Content and 26 gives SafetySetting. Any other kind,
        // such as 0 or 27, falls to the Candidate list.
        switch (kind) {
            case 25:
                return BuiltinSerializersKt.ListSerializer(Content.$serializer.INSTANCE);
            case 26:
                return BuiltinSerializersKt.ListSerializer(SafetySetting.$serializer.INSTANCE);
            default:
                return BuiltinSerializersKt.ListSerializer(Candidate.$serializer.INSTANCE);
        }
    }
}
