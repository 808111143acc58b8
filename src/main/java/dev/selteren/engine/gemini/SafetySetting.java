/*
 * Pairs a category with a threshold, both required strings, and supplies the serializer that reads
 * and writes them. The deserializer reads both elements in any order. The seen-based constructor
 * rejects the result unless both bits are set. The one-argument constructor builds settings in
 * code and always sets the threshold to BLOCK_NONE. Serialization always writes both elements,
 * because neither is optional in the descriptor.
 */
package dev.selteren.engine.gemini;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptyArrays;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import unnamed.StringConcatenation;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.TimeFormatKt;

@SerializableMarker
public final class SafetySetting {
    public static final Companion Companion = new Companion();

    /**
     * Required in the descriptor, and dereferenced by hashCode, so it must not be null.
     */
    public final String category;

    /**
     * Fixed to BLOCK_NONE when built through the one-argument constructor; otherwise taken from
     * the decoded input.
     */
    public final String threshold;

    // Used by the serializer; both fields are required.
    public SafetySetting(int seen, String category, String threshold) {
        // Mask 3 covers bit 0 (category) and bit 1 (threshold). For seen = 1 or seen = 2 one
        // element is missing and construction fails.
        if (3 != (seen & 3)) {
            TimeFormatKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns. Throwing null then raises a
            // NullPointerException, so no object is built with a field missing.
            throw null;
        }
        this.category = category;
        this.threshold = threshold;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SafetySetting)) {
            return false;
        }
        SafetySetting setting = (SafetySetting) other;
        if (!Intrinsics.areEqual(category, setting.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(threshold, setting.threshold)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = category.hashCode() * 31;
        // This works out to category.hashCode() * 31 + threshold.hashCode(). Both fields are
        // dereferenced, so a null field throws here.
        return threshold.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringConcatenation.concat("SafetySetting(category=", category, ", threshold=", threshold, ")");
    }

    /**
     * Convenience constructor for code. new SafetySetting(c) holds category c and threshold
     * BLOCK_NONE, and encodes both.
     */
    public SafetySetting(String category) {
        this.category = category;
        threshold = "BLOCK_NONE";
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
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.SafetySetting", INSTANCE, 2);
            // Both elements are added as required (false), which is why serialize writes them
            // without any null or default check.
            desc.addElement("category", false);
            desc.addElement("threshold", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both slots share the one string serializer, in descriptor order.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SafetySetting deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int running = 1;
            int seen = 0;
            String category = null;
            String threshold = null;
            while (running != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // Read as a plain, non-nullable string, unlike the nullable elements
                            // of Part and PromptFeedback.
                            threshold = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        // Indexes other than 0 and 1 take the unknown-field error path.
                        SerializationErrors.throwUnknownFieldException(index);
                        return null;
                    }
                    category = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            input.endStructure(descriptor);
            // Missing elements are reported when the constructor checks the mask, not inside this
            // loop.
            return new SafetySetting(seen, category, threshold);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SafetySetting value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are always written, category at index 0 and then threshold at index 1.
            output.encodeStringElement(descriptor, 0, value.category);
            output.encodeStringElement(descriptor, 1, value.threshold);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; it casts to SafetySetting and delegates to the typed serialize.
            serialize(encoder, (SafetySetting) value);
        }
    }
}
