/*
 * Holds one input part of an interaction request as an immutable value and converts it to and from
 * kotlinx.serialization encoders and decoders. The public constructor builds an audio part from a
 * URI. The int-mask constructor is what the nested $serializer calls after decoding; it turns the
 * mask of seen elements into values, leaving absent optional fields null. Companion.serializer()
 * returns the single $serializer instance. The static block of that class builds the descriptor,
 * and serialize, deserialize and childSerializers all address fields by its element positions 0 to
 * 3.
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
import unnamed.MissingFieldErrors;
import unnamed.SerializationErrors;

@SerializableMarker
public final class InteractionInput {
    public static final Companion Companion = new Companion();
    /**
     * Serialized under the name mime_type rather than mimeType, as element 3 of the descriptor.
     */
    public final String mimeType;
    /**
     * The only required element, at position 0; hashCode reads it without a null check because
     * both constructors leave it set.
     */
    public final String type;
    public final String uri;
    public final String text;

    /**
     * Builds an audio part: type is fixed to "audio", mimeType to "audio/m4a" and text to null, so
     * uri is the only value taken from the caller, and it is stored as given without any check.
     */
    public InteractionInput(String uri) {
        type = "audio";
        this.uri = uri;
        mimeType = "audio/m4a";
        text = null;
    }

    public String toString() {
        return "InteractionInput(type=" + type + ", text=" + text + ", uri=" + uri + ", mimeType=" + mimeType + ")";
    }

    @Override
    public int hashCode() {
        // type is hashed directly: the public constructor sets it to "audio", and the decoding
        // constructor sets it only after bit 1 confirms decodeStringElement supplied it.
        int result = type.hashCode();
        result = 31 * result + (text == null ? 0 : text.hashCode());
        result = 31 * result + (uri == null ? 0 : uri.hashCode());
        return 31 * result + (mimeType == null ? 0 : mimeType.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // Two inputs are equal when all four fields match under Intrinsics.areEqual, and the same
        // four fields feed hashCode, so equal objects hash alike.
        if (this == other) return true;
        if (!(other instanceof InteractionInput)) return false;
        InteractionInput that = (InteractionInput) other;
        if (!Intrinsics.areEqual(type, that.type)) return false;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        if (!Intrinsics.areEqual(uri, that.uri)) return false;
        return Intrinsics.areEqual(mimeType, that.mimeType);
    }

    public static final class Companion {
        public final KSerializer<InteractionInput> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer<InteractionInput> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * One serializer per descriptor element, in element order: a plain String for type and
         * nullable String wrappers for the three optional fields.
         */
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer<?>[]{
                    stringSerializer,
                    BuiltinSerializers.getNullable(stringSerializer),
                    BuiltinSerializers.getNullable(stringSerializer),
                    BuiltinSerializers.getNullable(stringSerializer)
            };
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder reports them and records each one in the
         * mask i: type sets bit 1, text 2, uri 4 and mimeType 8. For example, input carrying only
         * type and uri leaves i at 1 | 4 = 5, and the mask constructor then sets text and mimeType
         * to null.
         */
        public InteractionInput deserialize(Decoder decoder) {
            String type = "";
            String text = null;
            String uri = null;
            String mimeType = null;
            boolean complete = false;
            int i = 0;

            CompositeDecoder composite = decoder.beginStructure(descriptor);
            while (!complete) {
                int field = composite.decodeElementIndex(descriptor);
                switch (field) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        complete = true;
                        break;
                    case 0:
                        type = composite.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        text = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, text);
                        i |= 2;
                        break;
                    case 2:
                        uri = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, uri);
                        i |= 4;
                        break;
                    case 3:
                        mimeType = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, mimeType);
                        i |= 8;
                        break;
                    // Any index outside 0..3 has no field in the descriptor and is passed to
                    // SerializationErrors.throwUnknownFieldException.
                    default:
                        SerializationErrors.throwUnknownFieldException(field);
                        return null;
                }
            }

            // endStructure is called after the last element is read and before the object is
            // built, so the decoder can close the structure it opened.
            composite.endStructure(descriptor);
            return new InteractionInput(i, type, text, uri, mimeType);
        }

        /**
         * type is always written. Each optional field is written when it is non-null, or when
         * shouldEncodeElementDefault asks for defaults as well, so a null field is normally left
         * out rather than written as null.
         */
        public void serialize(Encoder encoder, InteractionInput value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, value.type);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.text != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.text);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.uri != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.uri);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.mimeType != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.mimeType);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element names and optional flags set here define the wire format, and true marks
            // an element optional. The positions must match the indexes used in childSerializers,
            // serialize and deserialize.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.InteractionInput", serializer, 4);
            d.addElement("type", false);
            d.addElement("text", true);
            d.addElement("uri", true);
            d.addElement("mime_type", true);
            descriptor = d;
        }
    }

    // Used by the serializer; bit n of seen1 marks field n as present.
    public InteractionInput(int seen1, String type, String text, String uri, String mimeType) {
        // Bit 1 (type) is mandatory. A mask of 4, where only uri was seen, fails here with a
        // missing-field error built from the descriptor.
        if (1 != (seen1 & 1)) {
            MissingFieldErrors.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        // An unseen optional field becomes null, whatever value was passed for it.
        if ((seen1 & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen1 & 4) == 0) {
            this.uri = null;
        } else {
            this.uri = uri;
        }
        if ((seen1 & 8) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = mimeType;
        }
    }
}
