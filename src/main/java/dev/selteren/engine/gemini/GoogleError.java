/*
 * Holds an error object with optional code, message, status and details, and converts it to and
 * from a structured format through kotlinx.serialization. Decoding runs through
 * $serializer.deserialize, which reads elements in whatever order the decoder reports them,
 * records each one it sees in a bit mask and passes that mask to the mask constructor. Encoding
 * runs through serialize, which writes only the non-null fields unless the format asks for
 * defaults. Companion.serializer() hands out the one shared serializer instance.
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
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;

@SerializableMarker
public final class GoogleError {
    public static final Companion Companion = new Companion();
    /**
     * All four fields are nullable and end up null when absent, because every element is
     * registered as optional in the descriptor.
     */
    public final Integer code;
    public final String message;
    public final String status;
    public final JsonElement details;

    // Each bit of i marks a field that was present in the decoded input.
    public GoogleError(int i, Integer code, String message, String status, JsonElement details) {
        // Bit value 1 covers code, 2 message, 4 status and 8 details. A clear bit discards the
        // passed argument and stores null, so input holding only code and status gives mask 1 | 4
        // = 5 and leaves message and details null.
        if ((i & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((i & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((i & 4) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((i & 8) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }

    @Override
    public final boolean equals(Object objRHS) {
        if (this == objRHS) {
            return true;
        }
        if (!(objRHS instanceof GoogleError)) {
            return false;
        }
        GoogleError googleError = (GoogleError) objRHS;
        // Equality covers all four fields through the null-safe Intrinsics.areEqual, so two errors
        // that differ only in details are unequal.
        return Intrinsics.areEqual(this.code, googleError.code) && Intrinsics.areEqual(this.message, googleError.message) && Intrinsics.areEqual(this.status, googleError.status) && Intrinsics.areEqual(this.details, googleError.details);
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // Combines the field hashes as ((code*31 + message)*31 + status)*31 + details, with null
        // counting as 0 and int overflow wrapping. For an error with only code = 1 this gives
        // 1*31*31*31 = 29791, and an all-null error hashes to 0.
        int result = (code != null ? code.hashCode() : 0) * 31;
        String message = this.message;
        int result2 = (result + (message != null ? message.hashCode() : 0)) * 31;
        String status = this.status;
        int result3 = (result2 + (status != null ? status.hashCode() : 0)) * 31;
        JsonElement details = this.details;
        return result3 + (details != null ? details.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GoogleError(code=" + this.code + ", message=" + this.message + ", status=" + this.status + ", details=" + this.details + ')';
    }

    public static final class Companion {
        /**
         * Returns the same static instance on every call.
         */
        public final KSerializer serializer() {
            return GoogleError.$serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE and descriptor are each assigned once, in the static initializer below.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // The order here must match the descriptor indices 0 to 3, and each serializer is
            // nullable to match its field.
            return new KSerializer[]{BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count is 4, and the order of addElement calls fixes the indices that
            // deserialize and serialize switch on. The second argument, true, marks an element as
            // optional, so a missing key does not fail decoding.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.GoogleError", serializer, 4);
            $serialDesc.addElement("code", true);
            $serialDesc.addElement("message", true);
            $serialDesc.addElement("status", true);
            $serialDesc.addElement("details", true);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final GoogleError deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure is paired with the endStructure call after the loop, once every
            // element has been read.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            boolean reading = true;
            int mask = 0;
            Integer code = null;
            String message = null;
            String status = null;
            JsonElement details = null;
            while (reading) {
                // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements
                // remain, which ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier value is passed back as the previous value, so a repeated key is
                    // decoded again. The bit is set even when the decoded value is null, which
                    // leaves the field null either way.
                    code = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, code);
                    mask |= 1;
                } else if (index == 1) {
                    message = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, message);
                    mask |= 2;
                } else if (index == 2) {
                    status = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, status);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0 to 3 is handed to SerializationErrors.unknownField.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    details = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, JsonElementSerializer.INSTANCE, details);
                    mask |= 8;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            return new GoogleError(mask, code, message, status, details);
        }

        public final void serialize(Encoder encoder, GoogleError value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A null field is skipped unless shouldEncodeElementDefault says the format wants
            // defaults. With default encoding off, an error whose code is null produces no "code"
            // key.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.code != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, value.code);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.message != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.message);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.status != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.status);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.details != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, JsonElementSerializer.INSTANCE, value.details);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value that is not a
            // GoogleError fails the cast with ClassCastException.
            serialize(encoder, (GoogleError) value);
        }
    }
}
