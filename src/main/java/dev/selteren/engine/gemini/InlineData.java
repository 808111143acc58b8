/*
 * Carries a MIME type and a data string as two required elements for kotlinx.serialization. The
 * one-argument constructor fixes the MIME type to "audio/m4a", while the mask constructor used by
 * deserialize rejects input that lacks either element. Unlike the optional fields in the other
 * classes here, both strings are always written by serialize, and neither serializer is nullable.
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
import unnamed.PluginExceptions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;

@SerializableMarker
public final class InlineData {
    public static final Companion Companion = new Companion();
    public final String data;
    /**
     * In the descriptor mimeType is index 0 and data is index 1, even though data is declared
     * first.
     */
    public final String mimeType;

    @Override
    public final String toString() {
        return "InlineData(mimeType=" + this.mimeType + ", data=" + this.data + ')';
    }

    public InlineData(String data) {
        // Callers of this constructor cannot choose the type. The mask constructor is the only
        // other way to set mimeType.
        this.mimeType = "audio/m4a";
        this.data = data;
    }

    // Both fields are required; bits 1 and 2 of i must be set.
    public InlineData(int i, String mimeType, String data) {
        // i & 3 keeps the two low bits, and 3 means both elements were seen. Input with only
        // mimeType gives mask 1, 1 & 3 = 1, which is not 3, so it takes the missing-field path
        // with the descriptor, which holds the element names.
        if (3 != (i & 3)) {
            PluginExceptions.throwMissingFieldException(i, 3, InlineData.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mimeType = mimeType;
        this.data = data;
    }

    @Override
    public final boolean equals(Object objRHS) {
        if (this == objRHS) {
            return true;
        }
        if (!(objRHS instanceof InlineData)) {
            return false;
        }
        InlineData inlineData = (InlineData) objRHS;
        return Intrinsics.areEqual(this.mimeType, inlineData.mimeType) && Intrinsics.areEqual(this.data, inlineData.data);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields with no null check, so it relies on both being non-null.
        // The result is mimeType.hashCode()*31 + data.hashCode().
        return (this.mimeType.hashCode() * 31) + this.data.hashCode();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return InlineData.$serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Plain StringSerializer with no nullable wrapper, because both elements are required
            // strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.InlineData", serializer, 2);
            // false marks the element as required. This is what makes the mask check in the
            // constructor reject partial input.
            $serialDesc.addElement("mimeType", false);
            $serialDesc.addElement("data", false);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final InlineData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            boolean reading = true;
            int mask = 0;
            String mimeType = null;
            String data = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // decodeStringElement reads the string directly, with no previous value.
                    mimeType = compositeDecoder.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    data = compositeDecoder.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            return new InlineData(mask, mimeType, data);
        }

        public final void serialize(Encoder encoder, InlineData value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are written unconditionally, with no shouldEncodeElementDefault check,
            // because required elements have no default to skip.
            output.encodeStringElement(serialDesc, 0, value.mimeType);
            output.encodeStringElement(serialDesc, 1, value.data);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InlineData) value);
        }
    }
}
