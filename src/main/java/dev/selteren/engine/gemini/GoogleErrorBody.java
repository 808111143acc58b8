/*
 * Wraps a single optional GoogleError under the key "error" and serializes it with
 * kotlinx.serialization, handing the nested object to GoogleError.$serializer.INSTANCE for both
 * decoding and encoding. Decoding records in a one-bit mask whether "error" was seen and passes it
 * to the mask constructor. Encoding skips a null error unless the format asks for defaults. The
 * static serializer() and Companion.serializer() both return the same $serializer instance.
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
public final class GoogleErrorBody {
    public static final Companion Companion = new Companion();
    /** The generated serializer, as Kotlin callers ask for it (GoogleErrorBody.serializer()). */
    public static KSerializer<GoogleErrorBody> serializer() {
        // The cast from the raw KSerializer is unchecked. It holds because Companion.serializer()
        // returns $serializer.INSTANCE, which handles GoogleErrorBody.
        return (KSerializer<GoogleErrorBody>) Companion.serializer();
    }
    public final GoogleError error;

    /**
     * Bit 1 of i says whether "error" was present; if it is clear, error is null whatever argument
     * was passed.
     */
    public GoogleErrorBody(int i, GoogleError googleError) {
        if ((i & 1) == 0) {
            this.error = null;
        } else {
            this.error = googleError;
        }
    }

    @Override
    public final boolean equals(Object objRHS) {
        if (this == objRHS) {
            return true;
        }
        if (!(objRHS instanceof GoogleErrorBody)) {
            return false;
        }
        // Delegates to GoogleError.equals through the null-safe areEqual, so two bodies whose
        // errors are both null are equal.
        return Intrinsics.areEqual(this.error, ((GoogleErrorBody) objRHS).error);
    }

    @Override
    public final int hashCode() {
        GoogleError googleError = this.error;
        // A null error hashes to 0, and so does a GoogleError whose fields are all null, so those
        // two bodies share a hash while still being unequal.
        if (googleError == null) {
            return 0;
        }
        return googleError.hashCode();
    }

    @Override
    public final String toString() {
        return "GoogleErrorBody(error=" + this.error + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return GoogleErrorBody.$serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // The only child is the nested GoogleError serializer, made nullable to match the
            // field.
            return new KSerializer[]{BuiltinSerializers.getNullable(GoogleError.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // One optional element, "error", at index 0.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.GoogleErrorBody", serializer, 1);
            $serialDesc.addElement("error", true);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final GoogleErrorBody deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            boolean reading = true;
            int mask = 0;
            GoogleError googleError = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 is known. Input {} returns -1 at once, which leaves mask 0 and
                    // error null.
                    if (index != 0) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    googleError = (GoogleError) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, GoogleError.$serializer.INSTANCE, googleError);
                    // Plain assignment is enough here in place of OR, since the mask has only one
                    // bit.
                    mask = 1;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            return new GoogleErrorBody(mask, googleError);
        }

        public final void serialize(Encoder encoder, GoogleErrorBody value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.error != null) {
                // The nested object is written by GoogleError's serializer, which in turn omits
                // its own null fields.
                output.encodeNullableSerializableElement(serialDesc, 0, GoogleError.$serializer.INSTANCE, value.error);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GoogleErrorBody) value);
        }
    }
}
