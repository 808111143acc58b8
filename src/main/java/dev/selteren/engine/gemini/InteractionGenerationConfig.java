/*
 * Holds an optional TranscriptionConfig under the key "transcription_config" for
 * kotlinx.serialization, handing the nested object to TranscriptionConfig.$serializer.INSTANCE.
 * There are two constructors: the mask constructor that deserialize calls, and a direct one for
 * code that builds a config itself. Decoding records whether the single element appeared in a
 * one-bit mask. Encoding omits a null config unless the format asks for defaults.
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

@SerializableMarker
public final class InteractionGenerationConfig {
    public static final Companion Companion = new Companion();
    /**
     * The field name differs from the serial name "transcription_config" set in the descriptor.
     * Renaming the field leaves the key unchanged, while editing that string changes it.
     */
    public final TranscriptionConfig transcriptionConfig;

    /**
     * Bit 1 of i says whether the element was present; if it is clear, the field is null whatever
     * argument was passed.
     */
    public InteractionGenerationConfig(int i, TranscriptionConfig transcriptionConfig) {
        if ((i & 1) == 0) {
            this.transcriptionConfig = null;
        } else {
            this.transcriptionConfig = transcriptionConfig;
        }
    }

    @Override
    public final boolean equals(Object objRHS) {
        if (this == objRHS) {
            return true;
        }
        if (!(objRHS instanceof InteractionGenerationConfig)) {
            return false;
        }
        // Uses null-safe areEqual, so two configs that both hold null are equal.
        return Intrinsics.areEqual(this.transcriptionConfig, ((InteractionGenerationConfig) objRHS).transcriptionConfig);
    }

    @Override
    public final int hashCode() {
        TranscriptionConfig transcriptionConfig = this.transcriptionConfig;
        // A null config hashes to 0; otherwise the hash is the nested config's own hash.
        if (transcriptionConfig == null) {
            return 0;
        }
        return transcriptionConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "InteractionGenerationConfig(transcriptionConfig=" + this.transcriptionConfig + ')';
    }

    /**
     * Stores the argument as given, null included, with no mask. A null here encodes the same as
     * an absent element when defaults are off.
     */
    public InteractionGenerationConfig(TranscriptionConfig transcriptionConfig) {
        this.transcriptionConfig = transcriptionConfig;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return InteractionGenerationConfig.$serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // The single child is the nested TranscriptionConfig serializer, made nullable to
            // match the field.
            return new KSerializer[]{BuiltinSerializers.getNullable(TranscriptionConfig.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.InteractionGenerationConfig", serializer, 1);
            // The snake_case key is what decoders match input against, so an input key spelled
            // "transcriptionConfig" would not map to this element.
            $serialDesc.addElement("transcription_config", true);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final InteractionGenerationConfig deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            boolean reading = true;
            int mask = 0;
            TranscriptionConfig transcriptionConfig = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 is known; anything else goes to
                    // SerializationErrors.unknownField.
                    if (index != 0) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    transcriptionConfig = (TranscriptionConfig) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, TranscriptionConfig.$serializer.INSTANCE, transcriptionConfig);
                    // Plain assignment is enough here in place of OR, since the mask has only one
                    // bit.
                    mask = 1;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            return new InteractionGenerationConfig(mask, transcriptionConfig);
        }

        public final void serialize(Encoder encoder, InteractionGenerationConfig value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Skips a null config unless shouldEncodeElementDefault asks for defaults at index 0.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.transcriptionConfig != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, TranscriptionConfig.$serializer.INSTANCE, value.transcriptionConfig);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast with ClassCastException.
            serialize(encoder, (InteractionGenerationConfig) value);
        }
    }
}
