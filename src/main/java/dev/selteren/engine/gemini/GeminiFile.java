/*
 * Models a file record with a required name and optional URI, state, MIME type, size and error,
 * and converts it with kotlinx.serialization. The descriptor fixes six element indices, from name
 * at 0 through error at 5. The decoder ORs 1 shifted by each index into a mask, and the
 * constructor uses that mask to require name and to null any optional field that was not seen.
 * Encoding always writes name, and writes each optional field only when it is non-null or the
 * format asks for defaults. Nested error values are handled by GoogleError.$serializer inside a
 * nullable wrapper.
 */
package dev.selteren.engine.gemini;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.BuiltinSerializers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.EmptyArrays;
import unnamed.SerializableMarker;
import unnamed.Intrinsics;
import unnamed.TimeFormatKt;
import unnamed.SerializationErrors;

/**
 * Gemini dosya nesnesi; FileUploadResponse içinde de döner.
 */
@SerializableMarker
public final class GeminiFile {

    /**
     * Required; bit 1 of the mask must be set, and hashCode reads it without a null check.
     */
    public final String name;

    /**
     * Optional element 1, null when not given.
     */
    public final String uri;

    /**
     * Kept as a raw string; no set of allowed states is checked here.
     */
    public final String state;

    /**
     * Optional element 3, with the same null handling as uri.
     */
    public final String mimeType;

    /**
     * The size is carried as a string, so decoding does no numeric parsing; callers that need a
     * number must convert it themselves.
     */
    public final String sizeBytes;

    /**
     * A nullable nested error, null both when absent and when given as null.
     */
    public final GoogleError error;
    public static final Companion Companion = new Companion();
    /** The generated serializer, as Kotlin callers ask for it (GeminiFile.serializer()). */
    public static KSerializer<GeminiFile> serializer() {
        // Casts the untyped KSerializer from the Companion so that Java callers get a
        // KSerializer<GeminiFile>.
        return (KSerializer<GeminiFile>) Companion.serializer();
    }

    /**
     * Mask bits are 1 name, 2 uri, 4 state, 8 mimeType, 16 sizeBytes and 32 error. Example: an
     * object with name, uri and state gives 1|2|4 = 7; 7 & 1 = 1 passes, and mimeType, sizeBytes
     * and error become null because 7 & 8, 7 & 16 and 7 & 32 are 0. An object without name gives
     * an even mask and goes to throwMissingField with required mask 1.
     */
    public GeminiFile(int mask, String name, String uri, String state, String mimeType, String sizeBytes, GoogleError error) {
        if (1 != (mask & 1)) {
            TimeFormatKt.throwMissingField(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((mask & 2) == 0) {
            this.uri = null;
        } else {
            this.uri = uri;
        }
        if ((mask & 4) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
        if ((mask & 8) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = mimeType;
        }
        if ((mask & 16) == 0) {
            this.sizeBytes = null;
        } else {
            this.sizeBytes = sizeBytes;
        }
        if ((mask & 32) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }

    @Override
    public final String toString() {
        return "GeminiFile(name=" + this.name + ", uri=" + this.uri + ", state=" + this.state + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ", error=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with multiplier 31 in declaration order, counting each null
        // optional field as 0.
        return (((((((((this.name.hashCode() * 31) + (this.uri == null ? 0 : this.uri.hashCode())) * 31) + (this.state == null ? 0 : this.state.hashCode())) * 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31) + (this.sizeBytes == null ? 0 : this.sizeBytes.hashCode())) * 31) + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares all six fields in the order that hashCode folds them.
            return (obj instanceof GeminiFile) && Intrinsics.areEqual(this.name, ((GeminiFile) obj).name) && Intrinsics.areEqual(this.uri, ((GeminiFile) obj).uri) && Intrinsics.areEqual(this.state, ((GeminiFile) obj).state) && Intrinsics.areEqual(this.mimeType, ((GeminiFile) obj).mimeType) && Intrinsics.areEqual(this.sizeBytes, ((GeminiFile) obj).sizeBytes) && Intrinsics.areEqual(this.error, ((GeminiFile) obj).error);
        }
        return true;
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = INSTANCE;
            // The count 6 must match the addElement calls below, and only name is marked as not
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.GeminiFile", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("uri", true);
            pluginGeneratedSerialDescriptor.addElement("state", true);
            pluginGeneratedSerialDescriptor.addElement("mimeType", true);
            pluginGeneratedSerialDescriptor.addElement("sizeBytes", true);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the descriptor: a plain string for name, nullable strings for the
            // four optional text fields, then a nullable GoogleError.
            return new KSerializer[]{stringSerializer, BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(GoogleError.$serializer.INSTANCE)};
        }

        @Override
        public final GeminiFile deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            GoogleError error = null;
            String name = null;
            String uri = null;
            String state = null;
            String mimeType = null;
            String sizeBytes = null;
            int mask = 0;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1. Each known index stores its value and ORs
            // in its bit, and a repeated key only sets the same bit again.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        uri = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, uri);
                        mask |= 2;
                        break;
                    case 2:
                        state = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, state);
                        mask |= 4;
                        break;
                    case 3:
                        mimeType = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, mimeType);
                        mask |= 8;
                        break;
                    case 4:
                        sizeBytes = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, sizeBytes);
                        mask |= 16;
                        break;
                    case 5:
                        error = (GoogleError) input.decodeNullableSerializableElement(serialDesc, 5, GoogleError.$serializer.INSTANCE, error);
                        mask |= 32;
                        break;
                    default:
                        // Indices outside 0 to 5 go to SerializationErrors.throwUnknownField.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDesc);
            // The constructor enforces the presence of name, so an object without it never comes
            // back from this method.
            return new GeminiFile(mask, name, uri, state, mimeType, sizeBytes, error);
        }

        public final void serialize(Encoder encoder, GeminiFile value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // name is written first and unconditionally, matching index 0.
            output.encodeStringElement(serialDesc, 0, value.name);
            // Each optional field is skipped when null unless defaults are encoded, so decoding
            // the output restores null through a cleared bit.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.uri != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.uri);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.state != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.state);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.mimeType != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.mimeType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.sizeBytes != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.sizeBytes);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.error != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, GoogleError.$serializer.INSTANCE, value.error);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped KSerializer call to the typed overload through a cast.
            serialize(encoder, (GeminiFile) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer.INSTANCE, which FileUploadResponse also uses for its
            // nested file.
            return $serializer.INSTANCE;
        }
    }
}
