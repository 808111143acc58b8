/*
 * Holds a transcription result made of optional text, language and segments, and turns it into and
 * out of kotlinx.serialization formats through the nested $serializer singleton. Decoding walks
 * the element indices the decoder reports and records each element it sees as a bit in a mask. It
 * then passes the values and the mask to the constructor, which keeps only the values whose bit is
 * set. Encoding writes the elements in descriptor order and skips a null one unless the format
 * asks for defaults. The segments serializer comes from the static serializers array, which
 * encoding, decoding and childSerializers share and which is built lazily.
 */
package dev.selteren.engine.groq;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptyArrays;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.NodeFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;

// Transcription result; text, language and segments are all optional.
@SerializableMarker
public final class GroqTranscription {
    /**
     * Singleton whose serializer() returns the $serializer instance; the static serializer() above
     * goes through it.
     */
    public static final Companion Companion = new Companion();
    /** The generated serializer, as Kotlin callers ask for it (GroqTranscription.serializer()). */
    public static KSerializer<GroqTranscription> serializer() {
        return (KSerializer<GroqTranscription>) Companion.serializer();
    }
    /**
     * Indexed by element number: slots 0 and 1 stay null because text and language use
     * StringSerializer directly, while slot 2 builds the segments serializer on first use;
     * PUBLICATION mode may run the factory more than once under contention but publishes a single
     * result.
     */
    public static final Lazy[] serializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NodeFactory((byte) 1))};
    public final String language;
    public final List segments;
    public final String text;

    // Bit n of seenFields is set when field n was present in the input.
    public GroqTranscription(int seenFields, String text, String language, List segments) {
        // Each clear bit discards its argument, so a field absent from the input is null whatever
        // was passed; seenFields 5 (bits 1 and 4) keeps text and segments and forces language to
        // null.
        if ((seenFields & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seenFields & 2) == 0) {
            this.language = null;
        } else {
            this.language = language;
        }
        if ((seenFields & 4) == 0) {
            this.segments = null;
        } else {
            this.segments = segments;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroqTranscription)) {
            return false;
        }
        GroqTranscription groqTranscription = (GroqTranscription) obj;
        // Checks text, then language, then segments, and returns false at the first field that
        // differs.
        if (!Intrinsics.areEqual(this.text, groqTranscription.text) || !Intrinsics.areEqual(this.language, groqTranscription.language) || !Intrinsics.areEqual(this.segments, groqTranscription.segments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        int segmentsHash = 0;
        // A null field counts as 0 and each step multiplies by 31 with int wraparound; text "a"
        // (hash 97) with the others null gives (97*31+0)*31+0 = 93217.
        int withText = (text == null ? 0 : text.hashCode()) * 31;
        String language = this.language;
        int withLanguage = (withText + (language == null ? 0 : language.hashCode())) * 31;
        List segments = this.segments;
        if (segments != null) {
            segmentsHash = segments.hashCode();
        }
        return withLanguage + segmentsHash;
    }

    @Override
    public final String toString() {
        return "GroqTranscription(text=" + this.text + ", language=" + this.language + ", segments=" + this.segments + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Adds each element as optional (true); the order of the addElement calls fixes the
            // indices that serialize, deserialize and the serializers array rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.groq.GroqTranscription", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("language", true);
            pluginGeneratedSerialDescriptor.addElement("segments", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GroqTranscription value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder c = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = GroqTranscription.serializers;
            // A null element is written only when the format asks to encode defaults, so after a
            // round trip a null field and an absent one both decode to null.
            if (c.shouldEncodeElementDefault(serialDescriptor, 0) || value.text != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.text);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 1) || value.language != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.language);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 2) || value.segments != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), value.segments);
            }
            c.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = GroqTranscription.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable serializer per element, in descriptor order, matching what serialize
            // and deserialize pass for each index.
            return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer) serializers[2].getValue())};
        }

        @Override
        public final GroqTranscription deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder c = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = GroqTranscription.serializers;
            int seenFields = 0;
            boolean reading = true;
            String language = null;
            List segments = null;
            String text = null;
            // Runs until the decoder returns -1, its end-of-structure marker; elements may come in
            // any order.
            while (reading) {
                int index = c.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier value is passed back as the previous value for a repeated
                    // element, and the bit is set even when the decoded value is null.
                    text = (String) c.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, text);
                    seenFields |= 1;
                } else if (index == 1) {
                    language = (String) c.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, language);
                    seenFields |= 2;
                } else if (index == 2) {
                    segments = (List) c.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), segments);
                    seenFields |= 4;
                } else {
                    // Any index other than 0 to 2 goes to SerializationErrors.throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            c.endStructure(serialDescriptor);
            // Input with no elements leaves seenFields at 0, so all three fields come out null.
            return new GroqTranscription(seenFields, text, language, segments);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZERS;
        }

        /**
         * Untyped entry point that casts and delegates, so a value of another type fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GroqTranscription) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
