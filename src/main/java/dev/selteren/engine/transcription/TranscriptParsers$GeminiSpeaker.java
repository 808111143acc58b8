/*
 * Holds a speaker as two optional strings, id and description, and moves it into and out of
 * kotlinx.serialization formats through the nested $serializer singleton. Decoding loops over the
 * element indices the decoder reports and sets bit 1 for id and bit 2 for description. It then
 * builds the object from the values and that mask. Encoding writes id then description and drops a
 * null one unless the format asks for defaults.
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

// A speaker id with its description; both are optional.
@SerializableMarker
public final class TranscriptParsers$GeminiSpeaker {
    /**
     * Singleton whose serializer() returns the $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String description;
    public final String id;

    // Bit n of seenFields is set when field n was present in the input.
    public TranscriptParsers$GeminiSpeaker(int seenFields, String id, String description) {
        // A clear bit nulls its field; seenFields 2 keeps only description, so id is null even if
        // a value was passed.
        if ((seenFields & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenFields & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptParsers$GeminiSpeaker)) {
            return false;
        }
        TranscriptParsers$GeminiSpeaker speaker = (TranscriptParsers$GeminiSpeaker) obj;
        // Returns false when either id or description differs.
        if (!Intrinsics.areEqual(this.id, speaker.id) || !Intrinsics.areEqual(this.description, speaker.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int descriptionHash = 0;
        // A null field adds 0; id "a" (hash 97) with description null gives 97*31+0 = 3007.
        int withId = (id == null ? 0 : id.hashCode()) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return withId + descriptionHash;
    }

    @Override
    public final String toString() {
        return "GeminiSpeaker(id=" + this.id + ", description=" + this.description + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count of 2 must match the two optional elements added below; id is index
            // 0 and description is index 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.transcription.TranscriptParsers.GeminiSpeaker", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TranscriptParsers$GeminiSpeaker value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder c = encoder.beginStructure(serialDescriptor);
            // A null element is written only when the format asks for defaults, so a null field is
            // normally left out of the output.
            if (c.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 1) || value.description != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.description);
            }
            c.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Two nullable string serializers in index order.
            return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public final TranscriptParsers$GeminiSpeaker deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder c = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenFields = 0;
            String id = null;
            String description = null;
            // Stops when decodeElementIndex returns -1; id and description may arrive in either
            // order.
            while (reading) {
                int index = c.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The prior value is passed in for a repeated key, and the bit is set even for
                    // an explicit null.
                    id = (String) c.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    seenFields |= 1;
                } else if (index == 1) {
                    description = (String) c.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                    seenFields |= 2;
                } else {
                    // Any index other than 0 or 1 goes to SerializationErrors.throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            c.endStructure(serialDescriptor);
            // Input with no elements gives mask 0, so both fields are null.
            return new TranscriptParsers$GeminiSpeaker(seenFields, id, description);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZERS;
        }

        /**
         * Casts and delegates; a value of another type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TranscriptParsers$GeminiSpeaker) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
