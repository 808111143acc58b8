/*
 * Pairs an optional nested Content with an optional string, both nullable, and supplies their
 * kotlinx serializer. Decoding records each element seen in a two-bit mask, and the constructor
 * stores null for any element whose bit is clear. Encoding writes an element only when it is
 * non-null or the format asks for defaults. The nested Content goes through Content's own
 * serializer, so Content's rule that parts is required also applies inside a candidate.
 */
package dev.selteren.engine.gemini;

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

@SerializableMarker
public final class Candidate {
    public static final Companion Companion = new Companion();
    public final Content content;
    public final String finishReason;

    /**
     * Bit 0 marks content and bit 1 marks finishReason. Neither is required, so no combination of
     * bits is rejected. Example: seenMask 2 keeps finishReason and sets content to null.
     */
    public Candidate(int seenMask, Content content, String finishReason) {
        if ((seenMask & 1) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seenMask & 2) == 0) {
            this.finishReason = null;
            return;
        }
        this.finishReason = finishReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Candidate)) {
            return false;
        }
        Candidate candidate = (Candidate) other;
        if (!Intrinsics.areEqual(content, candidate.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(finishReason, candidate.finishReason)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two hashes with a multiplier of 31, counting null as 0. Example: with both
     * fields null the result is 0 * 31 + 0, which is 0.
     */
    @Override
    public final int hashCode() {
        Content content = this.content;
        int result = (content == null ? 0 : content.hashCode()) * 31;
        String finishReason = this.finishReason;
        return result + (finishReason != null ? finishReason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Candidate(content=" + content + ", finishReason=" + finishReason + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.Candidate", INSTANCE, 2);
            desc.addElement("content", true);
            desc.addElement("finishReason", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 0 delegates to Content's serializer and slot 1 to the string serializer; each
            // is made nullable to match the null-default fields.
            return new KSerializer[]{BuiltinSerializers.nullable(Content.$serializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Candidate deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenMask = 0;
            Content content = null;
            String finishReason = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            finishReason = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, finishReason);
                            seenMask |= 2;
                            continue;
                        }
                        // An index other than 0 or 1 is reported rather than skipped.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                    content = (Content) input.decodeNullableSerializableElement(descriptor, 0, Content.$serializer.INSTANCE, content);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new Candidate(seenMask, content, finishReason);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both elements default to null, so each is written only when it is non-null or the format
         * requests defaults. A skipped field comes back as null through the constructor.
         */
        public final void serialize(Encoder encoder, Candidate candidate) {
            String finishReason = candidate.finishReason;
            Content content = candidate.content;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || content != null) {
                output.encodeNullableSerializableElement(descriptor, 0, Content.$serializer.INSTANCE, content);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || finishReason != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, finishReason);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the serializer interface; any other type fails the cast.
            serialize(encoder, (Candidate) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
