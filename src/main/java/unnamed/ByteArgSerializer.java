/*
 * Supplies a kotlinx.serialization list serializer chosen by kind, through a Function0 called when
 * needed: kinds 19 and 20 give lists of transcript speakers and segments.
 */
package unnamed;

import dev.selteren.engine.transcription.TranscriptParsers$GeminiSegment;
import dev.selteren.engine.transcription.TranscriptParsers$GeminiSpeaker;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/** The list serializers of the transcript model and TranscriptionConfig; kind selects one. */
public final class ByteArgSerializer implements Function0<Object> {
    public final byte kind;

    public ByteArgSerializer(byte kind) {
        this.kind = kind;
    }

    /**
     * Each call asks BuiltinSerializersKt for the serializer again; the only state kept here is
     * kind.
     */
    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                return BuiltinSerializersKt.ListSerializer(TranscriptParsers$GeminiSpeaker.$serializer.INSTANCE);
            case 20:
                return BuiltinSerializersKt.ListSerializer(TranscriptParsers$GeminiSegment.$serializer.INSTANCE);
            // Every kind other than 19 or 20 lands here, so an unexpected kind also gets the
            // string list rather than an error.
            default:
                // 18 languages, 21 languageCodes, 22 customVocabulary
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }
    }
}
