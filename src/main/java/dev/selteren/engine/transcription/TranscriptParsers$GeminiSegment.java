/*
 * Holds one transcript segment of four optional strings, start, end, speaker and text, and moves
 * it into and out of kotlinx.serialization formats through the nested $serializer singleton.
 * Decoding reads elements in whatever order the decoder reports them. It sets one bit per element
 * seen (start 1, end 2, speaker 4, text 8) and passes the values and the mask to the constructor.
 * Encoding writes the four elements in that same index order. Every element uses StringSerializer
 * directly, so no lazy serializer array is needed.
 */
package dev.selteren.engine.transcription;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;

// One transcript segment; start, end, speaker and text are all optional strings.
@SerializableMarker
public final class TranscriptParsers$GeminiSegment {
    /**
     * Singleton whose serializer() gives the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String end;
    public final String speaker;
    public final String start;
    public final String text;

    // Bit n of seenFields is set when field n was present in the input.
    public TranscriptParsers$GeminiSegment(int seenFields, String start, String end, String speaker, String text) {
        // A clear bit forces its field to null regardless of the argument; seenFields 9 (bits 1
        // and 8) keeps start and text and nulls end and speaker.
        if ((seenFields & 1) == 0) {
            this.start = null;
        } else {
            this.start = start;
        }
        if ((seenFields & 2) == 0) {
            this.end = null;
        } else {
            this.end = end;
        }
        if ((seenFields & 4) == 0) {
            this.speaker = null;
        } else {
            this.speaker = speaker;
        }
        if ((seenFields & 8) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptParsers$GeminiSegment)) {
            return false;
        }
        TranscriptParsers$GeminiSegment segment = (TranscriptParsers$GeminiSegment) obj;
        // Checks start, end, speaker, then text, and stops at the first mismatch.
        if (!Intrinsics.areEqual(this.start, segment.start) || !Intrinsics.areEqual(this.end, segment.end) || !Intrinsics.areEqual(this.speaker, segment.speaker) || !Intrinsics.areEqual(this.text, segment.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String start = this.start;
        int textHash = 0;
        // A null field adds 0 and each step multiplies by 31 with int wraparound; start "a" (hash
        // 97) with the rest null gives ((97*31)*31)*31 = 2889727.
        int withStart = (start == null ? 0 : start.hashCode()) * 31;
        String end = this.end;
        int withEnd = (withStart + (end == null ? 0 : end.hashCode())) * 31;
        String speaker = this.speaker;
        int withSpeaker = (withEnd + (speaker == null ? 0 : speaker.hashCode())) * 31;
        String text = this.text;
        if (text != null) {
            textHash = text.hashCode();
        }
        return withSpeaker + textHash;
    }

    @Override
    public final String toString() {
        return "GeminiSegment(start=" + this.start + ", end=" + this.end + ", speaker=" + this.speaker + ", text=" + this.text + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name puts a dot where the class name has $, and the element count of 4
            // must match the four optional elements added below, whose order sets indices 0 to 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.transcription.TranscriptParsers.GeminiSegment", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("start", true);
            pluginGeneratedSerialDescriptor.addElement("end", true);
            pluginGeneratedSerialDescriptor.addElement("speaker", true);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TranscriptParsers$GeminiSegment value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder c = encoder.beginStructure(serialDescriptor);
            // A null element is written only when the format asks for defaults; otherwise it is
            // left out, and decoding leaves it null.
            if (c.shouldEncodeElementDefault(serialDescriptor, 0) || value.start != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.start);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 1) || value.end != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.end);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 2) || value.speaker != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.speaker);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 3) || value.text != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.text);
            }
            // Closes the structure that beginStructure opened, after all four elements.
            c.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Four nullable string serializers, one per index, matching those that serialize and
            // deserialize use.
            return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public final TranscriptParsers$GeminiSegment deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder c = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenFields = 0;
            String start = null;
            String end = null;
            String speaker = null;
            String text = null;
            // Repeats until decodeElementIndex returns -1, which marks the end of the structure;
            // each branch decodes one element and sets its bit.
            while (reading) {
                int index = c.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is handed back as the previous value, so a repeated key is
                    // decoded against the earlier result; an explicit null still sets the bit.
                    start = (String) c.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, start);
                    seenFields |= 1;
                } else if (index == 1) {
                    end = (String) c.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, end);
                    seenFields |= 2;
                } else if (index == 2) {
                    speaker = (String) c.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, speaker);
                    seenFields |= 4;
                } else if (index == 3) {
                    text = (String) c.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, text);
                    seenFields |= 8;
                } else {
                    // An index outside 0 to 3 goes to SerializationErrors.throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            c.endStructure(serialDescriptor);
            // The mask tells the constructor which of the four values to keep; input with no
            // elements gives mask 0 and all fields null.
            return new TranscriptParsers$GeminiSegment(seenFields, start, end, speaker, text);
        }

        /**
         * No type parameters, so the array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZERS;
        }

        /**
         * Untyped entry point that casts and delegates; passing another type throws
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TranscriptParsers$GeminiSegment) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
