/*
 * Models one step of a response: an optional type string and an optional content list, both
 * nullable, with its kotlinx.serialization serializer nested inside. Decoding records seen
 * elements in a two-bit mask, which is handed to the mask constructor; that constructor sets
 * unseen fields to null and requires no element. The serializer for the content list is built
 * lazily in slot 1 of the static serializers array and shared by childSerializers, serialize and
 * deserialize.
 */
package dev.selteren.engine.gemini;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import kotlin.LazyThreadSafetyMode;
import unnamed.BuiltinSerializers;
import kotlin.LazyKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.EmptyArrays;
import unnamed.NodeFactory;
import unnamed.SerializableMarker;
import kotlin.Lazy;
import unnamed.Intrinsics;
import unnamed.SerializationErrors;

@SerializableMarker
public final class InteractionStep {
    public static final Companion Companion = new Companion();
    /**
     * The item type of content is fixed only by the lazily built serializer in slot 1.
     */
    public static final Lazy[] serializers = {
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NodeFactory((byte) 10))
    };

    public final String type;
    public final List<InteractionContent> content;

    public String toString() {
        return "InteractionStep(type=" + this.type + ", content=" + this.content + ")";
    }

    /**
     * Both fields are null-checked, so a step with neither field set hashes to 0.
     */
    public int hashCode() {
        int result = (this.type == null ? 0 : this.type.hashCode());
        return 31 * result + (this.content == null ? 0 : this.content.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InteractionStep)) return false;
        InteractionStep that = (InteractionStep) other;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        return Intrinsics.areEqual(this.content, that.content);
    }

    public static final class Companion {
        public final KSerializer<InteractionStep> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer<InteractionStep> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * In descriptor order: a nullable String for type and a nullable wrapper around the lazy
         * content serializer.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[]{
                    BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializers.getNullable((KSerializer) serializers[1].getValue())
            };
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Bit 1 marks type and bit 2 marks content. A step holding only content finishes with
         * index 2, and the mask constructor then leaves type null.
         */
        public InteractionStep deserialize(Decoder decoder) {
            Lazy[] ser = InteractionStep.serializers;
            boolean complete = false;
            int index = 0;

            String type = null;
            // This is a raw List because deserialize reaches the slot 1 serializer only as a raw
            // KSerializer.
            List content = null;

            CompositeDecoder composite = decoder.beginStructure(descriptor);
            while (!complete) {
                int field = composite.decodeElementIndex(descriptor);
                switch (field) {
                    case -1:
                        complete = true;
                        break;
                    case 0:
                        type = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, type);
                        index |= 1;
                        break;
                    case 1:
                        content = (List) composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer) ser[1].getValue(), content);
                        index |= 2;
                        break;
                    // Indexes other than 0 and 1 are reported as unknown fields.
                    default:
                        SerializationErrors.throwUnknownFieldException(field);
                        return null;
                }
            }

            composite.endStructure(descriptor);
            return new InteractionStep(index, type, content);
        }

        /**
         * Each field is written only when it is non-null, or when defaults must be encoded, so a
         * null type or content is normally left out.
         */
        public void serialize(Encoder encoder, InteractionStep value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] ser = InteractionStep.serializers;

            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value.type != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.type);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.content != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) ser[1].getValue(), value.content);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer $serial$ = new $serializer();
            INSTANCE = $serial$;
            // Both elements are flagged optional, so this type has no missing-field check.
            PluginGeneratedSerialDescriptor descriptor$ = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.InteractionStep", $serial$, 2);
            descriptor$.addElement("type", true);
            descriptor$.addElement("content", true);
            descriptor = descriptor$;
        }
    }

    // Used by the serializer; bit n of seen1 marks field n as present.
    public InteractionStep(int seen1, String type, List content) {
        // For seen1 = 0, as when the decoded structure is empty, both fields become null.
        if ((seen1 & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen1 & 2) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
    }
}
