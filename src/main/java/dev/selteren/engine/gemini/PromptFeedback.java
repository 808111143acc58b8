/*
 * Carries an optional block reason for a prompt, together with its serializer. The serializer
 * reads at most one element and records in seen whether blockReason appeared. It then builds the
 * object through a constructor that takes the value first and the mask second. Serialization
 * writes blockReason only when it is set or the format asks for defaults. equals, hashCode and
 * toString all accept a null reason.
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
import unnamed.StringConcat;
import kotlinx.serialization.internal.StringSerializer;

@SerializableMarker
public final class PromptFeedback {
    public static final Companion Companion = new Companion();
    /**
     * Null both when the key is missing and when the input gives it as null.
     */
    public final String blockReason;

    // Used by the serializer; bit 0 of seen marks blockReason as read.
    public PromptFeedback(String blockReason, int seen) {
        // With seen = 0 the passed value is discarded and null is stored; with seen = 1 the value
        // is kept.
        if ((seen & 1) == 0) {
            this.blockReason = null;
            return;
        }
        this.blockReason = blockReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptFeedback)) {
            return false;
        }
        PromptFeedback feedback = (PromptFeedback) other;
        if (!Intrinsics.areEqual(blockReason, feedback.blockReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String blockReason = this.blockReason;
        // A null reason hashes to 0, consistent with equals treating two null reasons as equal.
        if (blockReason == null) {
            return 0;
        }
        return blockReason.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("PromptFeedback(blockReason=", blockReason, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.PromptFeedback", INSTANCE, 1);
            // Marked optional, so an empty object decodes without error.
            desc.addElement("blockReason", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper matches the nullable field.
            return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final PromptFeedback deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int running = 1;
            int seen = 0;
            String blockReason = null;
            while (running != 0) {
                // The loop ends when decodeElementIndex returns -1.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The previous value is handed to the decoder; this matters only when the
                        // key appears more than once.
                        blockReason = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, blockReason);
                        // A plain assignment is enough because there is only one element.
                        seen = 1;
                        continue;
                    }
                    // Only index 0 exists, so any other index goes to the unknown-field error.
                    SerializationErrors.throwUnknownFieldException(index);
                    return null;
                }
                running = 0;
            }
            input.endStructure(descriptor);
            // The argument order here is value first and mask second, unlike the seen-first
            // constructors of the neighbouring model classes.
            return new PromptFeedback(blockReason, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PromptFeedback value) {
            String blockReason = value.blockReason;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null reason is omitted unless the format requests defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || blockReason != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, blockReason);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; it casts to PromptFeedback and uses the typed serialize.
            serialize(encoder, (PromptFeedback) value);
        }
    }
}
