/*
 * Models a response body in which every element (id, status, steps, error) is optional and
 * nullable, and supplies its kotlinx.serialization serializer. There is no public constructor, so
 * instances come from the mask constructor that the nested $serializer calls after decoding. An
 * empty structure decodes to an instance with all four fields null. The serializer for the steps
 * list is built lazily in slot 2 of the static serializers array and is used by childSerializers,
 * serialize and deserialize alike. The String and GoogleError elements use their serializers
 * directly.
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
public final class InteractionResponse {
    public static final Companion Companion = new Companion();
    /** The generated serializer, as Kotlin callers ask for it (InteractionResponse.serializer()). */
    public static KSerializer<InteractionResponse> serializer() {
        return (KSerializer<InteractionResponse>) Companion.serializer();
    }

    /**
     * Slot 2 holds the serializer for the steps list, built on first use. The other slots are null
     * because their elements use serializers named directly.
     */
    public static final Lazy[] serializers = {
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NodeFactory((byte) 9)),
            null
    };

    /**
     * Any of these fields may be null, either because the element was absent or because it was
     * decoded as an explicit null.
     */
    public final String id;
    public final String status;
    public final List<InteractionStep> steps;
    public final GoogleError error;

    public String toString() {
        return "InteractionResponse(id=" + this.id + ", status=" + this.status + ", steps=" + this.steps + ", error=" + this.error + ")";
    }

    /**
     * Every field is null-checked, since any of them may be absent. A response with all four
     * fields null hashes to 0, because 31 * 0 + 0 stays 0 at each step.
     */
    public int hashCode() {
        int result = (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
        result = 31 * result + (this.steps == null ? 0 : this.steps.hashCode());
        return 31 * result + (this.error == null ? 0 : this.error.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InteractionResponse)) return false;
        InteractionResponse that = (InteractionResponse) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.steps, that.steps)) return false;
        return Intrinsics.areEqual(this.error, that.error);
    }

    public static final class Companion {
        public final KSerializer<InteractionResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer<InteractionResponse> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * Every element is wrapped as nullable, steps included, so explicit nulls decode for all
         * four.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[]{
                    BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializers.getNullable((KSerializer) serializers[2].getValue()),
                    BuiltinSerializers.getNullable(GoogleError.$serializer.INSTANCE)
            };
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Bits in index: id 1, status 2, steps 4, error 8. A body holding only status and error
         * leaves index at 2 | 8 = 10, and the mask constructor sets id and steps to null.
         */
        public InteractionResponse deserialize(Decoder decoder) {
            Lazy[] ser = InteractionResponse.serializers;
            boolean complete = false;
            int index = 0;

            String id = null;
            String status = null;
            List<InteractionStep> steps = null;
            GoogleError error = null;

            CompositeDecoder composite = decoder.beginStructure(descriptor);
            while (!complete) {
                int field = composite.decodeElementIndex(descriptor);
                switch (field) {
                    case -1:
                        complete = true;
                        break;
                    case 0:
                        id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        index |= 1;
                        break;
                    case 1:
                        status = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, status);
                        index |= 2;
                        break;
                    case 2:
                        // steps is decoded with the list serializer from slot 2, and the unchecked
                        // cast restores its element type.
                        steps = (List<InteractionStep>) composite.decodeNullableSerializableElement(descriptor, 2, (KSerializer) ser[2].getValue(), steps);
                        index |= 4;
                        break;
                    case 3:
                        error = (GoogleError) composite.decodeNullableSerializableElement(descriptor, 3, GoogleError.$serializer.INSTANCE, error);
                        index |= 8;
                        break;
                    // An index outside 0..3 goes to
                    // SerializationErrors.throwUnknownFieldException.
                    default:
                        SerializationErrors.throwUnknownFieldException(field);
                        return null;
                }
            }

            composite.endStructure(descriptor);
            return new InteractionResponse(index, id, status, steps, error);
        }

        /**
         * Each of the four elements is written only if it is non-null, or if
         * shouldEncodeElementDefault reports that defaults must be encoded. When the encoder does
         * not encode defaults, an all-null response encodes as an empty structure.
         */
        public void serialize(Encoder encoder, InteractionResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] ser = InteractionResponse.serializers;

            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.status != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.status);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.steps != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) ser[2].getValue(), value.steps);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.error != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, GoogleError.$serializer.INSTANCE, value.error);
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
            // All four elements are flagged optional, so this type never raises a missing-field
            // error, and the constructor below has no mask check.
            PluginGeneratedSerialDescriptor descriptor$ = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.InteractionResponse", $serial$, 4);
            descriptor$.addElement("id", true);
            descriptor$.addElement("status", true);
            descriptor$.addElement("steps", true);
            descriptor$.addElement("error", true);
            descriptor = descriptor$;
        }
    }

    // Used by the serializer; bit n of seen1 marks field n as present.
    public InteractionResponse(int seen1, String id, String status, List<InteractionStep> steps, GoogleError error) {
        // With no required bits, seen1 only decides which fields keep their decoded value. For
        // seen1 = 0, all four fields end up null.
        if ((seen1 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen1 & 4) == 0) {
            this.steps = null;
        } else {
            this.steps = steps;
        }
        if ((seen1 & 8) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }
}
