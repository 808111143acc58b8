/*
 * Models the body of an interaction request: a model name, a list of InteractionInput parts and an
 * optional InteractionGenerationConfig, with a kotlinx.serialization serializer nested inside. The
 * serializer for the list is built lazily through the static serializers array and shared by
 * childSerializers, serialize and deserialize. The other two elements use serializers named
 * directly. Decoding fills a mask of seen elements and passes it to the mask constructor, which
 * rejects input lacking model or input and sets a missing generation_config to null.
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
import unnamed.MissingFieldErrors;
import unnamed.SerializationErrors;

@SerializableMarker
public final class InteractionRequest {
    public static final Companion Companion = new Companion();
    /** The generated serializer, as Kotlin callers ask for it (InteractionRequest.serializer()). */
    public static KSerializer<InteractionRequest> serializer() {
        return (KSerializer<InteractionRequest>) Companion.serializer();
    }
    /**
     * Indexed by element position. Only slot 1, the input list, holds a serializer; it is created
     * on the first getValue() in PUBLICATION mode, so concurrent first calls may each build one,
     * but all of them see a single published value. Slots 0 and 2 stay null because those elements
     * use serializers referenced directly.
     */
    public static final Lazy[] serializers = {
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NodeFactory((byte) 8)),
            null
    };

    public final String model;
    public final List<InteractionInput> input;
    public final InteractionGenerationConfig generationConfig;

    /**
     * Stores the three values as given with no checks. hashCode calls model.hashCode() and
     * input.hashCode() directly, so both must be non-null before an instance is hashed.
     */
    public InteractionRequest(String model, List<InteractionInput> input, InteractionGenerationConfig generationConfig) {
        this.model = model;
        this.input = input;
        this.generationConfig = generationConfig;
    }

    public String toString() {
        return "InteractionRequest(model=" + this.model + ", input=" + this.input + ", generationConfig=" + this.generationConfig + ")";
    }

    public int hashCode() {
        int result = this.model.hashCode();
        result = 31 * result + this.input.hashCode();
        // A null generationConfig contributes 0.
        return 31 * result + (this.generationConfig == null ? 0 : this.generationConfig.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InteractionRequest)) return false;
        InteractionRequest that = (InteractionRequest) other;
        if (!Intrinsics.areEqual(this.model, that.model)) return false;
        if (!Intrinsics.areEqual(this.input, that.input)) return false;
        return Intrinsics.areEqual(this.generationConfig, that.generationConfig);
    }

    public static final class Companion {
        public final KSerializer<InteractionRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer<InteractionRequest> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * The order matches the descriptor: String for model, the lazily built list serializer
         * from slot 1, and a nullable wrapper around the config serializer.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[]{
                    StringSerializer.INSTANCE,
                    (KSerializer<?>) serializers[1].getValue(),
                    BuiltinSerializers.getNullable(InteractionGenerationConfig.$serializer.INSTANCE)
            };
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each decoded element sets its bit in index (model 1, input 2, generation_config 4), and
         * the loop stops when the decoder returns -1. For example, a body with model and
         * generation_config but no input ends with index 5; the mask constructor rejects it
         * because 5 & 3 is 1, not 3.
         */
        public InteractionRequest deserialize(Decoder decoder) {
            Lazy[] ser = InteractionRequest.serializers;
            boolean complete = false;
            String model = "";
            List<InteractionInput> input = null;
            InteractionGenerationConfig generationConfig = null;
            int index = 0;
            CompositeDecoder composite = decoder.beginStructure(descriptor);

            while (!complete) {
                int field = composite.decodeElementIndex(descriptor);
                switch (field) {
                    case -1:
                        complete = true;
                        break;
                    case 0:
                        model = composite.decodeStringElement(descriptor, 0);
                        index |= 1;
                        break;
                    case 1:
                        // input is a non-nullable element, so decodeSerializableElement is used
                        // with the list serializer taken from slot 1.
                        input = (List<InteractionInput>) composite.decodeSerializableElement(descriptor, 1, (KSerializer) ser[1].getValue(), input);
                        index |= 2;
                        break;
                    case 2:
                        generationConfig = (InteractionGenerationConfig) composite.decodeNullableSerializableElement(descriptor, 2, InteractionGenerationConfig.$serializer.INSTANCE, generationConfig);
                        index |= 4;
                        break;
                    default:
                        // An index outside 0..2 is reported as an unknown field.
                        SerializationErrors.throwUnknownFieldException(field);
                        return null;
                }
            }

            composite.endStructure(descriptor);
            return new InteractionRequest(index, model, input, generationConfig);
        }

        /**
         * model and input are written unconditionally. generation_config is skipped when it is
         * null, unless the encoder asks for defaults.
         */
        public void serialize(Encoder encoder, InteractionRequest value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] ser = InteractionRequest.serializers;

            composite.encodeStringElement(serialDescriptor, 0, value.model);
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) ser[1].getValue(), value.input);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.generationConfig != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, InteractionGenerationConfig.$serializer.INSTANCE, value.generationConfig);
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
            // Only generation_config is flagged optional. model and input are required, which
            // matches the mask 3 checked in the decoding constructor.
            PluginGeneratedSerialDescriptor descriptor$ = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.InteractionRequest", $serial$, 3);
            descriptor$.addElement("model", false);
            descriptor$.addElement("input", false);
            descriptor$.addElement("generation_config", true);
            descriptor = descriptor$;
        }
    }

    // Used by the serializer; bit n of seen1 marks field n as present, model and input are required.
    public InteractionRequest(int seen1, String model, List<InteractionInput> input, InteractionGenerationConfig generationConfig) {
        // Both required bits must be set: seen1 & 3 equals 3 only when model and input were each
        // decoded.
        if (3 != (seen1 & 3)) {
            MissingFieldErrors.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.model = model;
        this.input = input;
        // A generation_config that was never seen falls back to null.
        if ((seen1 & 4) == 0) {
            this.generationConfig = null;
        } else {
            this.generationConfig = generationConfig;
        }
    }
}
