/*
 * Models one content part that may carry text, inline data, file data and a thought flag, all of
 * them optional, and provides its serializer. Decoding reads elements in any order and sets one
 * bit of seen per element found (1, 2, 4, 8). It passes that mask to the seen-based constructor,
 * which stores null for each field whose bit is clear. A second constructor lets callers build a
 * part and leave chosen fields out through a defaults mask; it always leaves thought null.
 * Encoding writes each field only when it is non-null or the format asks for defaults, and hands
 * the nested types to the InlineData and FileData serializers.
 */
package dev.selteren.engine.gemini;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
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
import kotlinx.serialization.internal.StringSerializer;

@SerializableMarker
public final class Part {
    public static final Companion Companion = new Companion();

    /**
     * Null when the part carries no text.
     */
    public final String text;

    public final InlineData inlineData;

    public final FileData fileData;

    /**
     * A Boolean object rather than a primitive, so "not present" (null) stays distinct from false.
     */
    public final Boolean thought;

    // Used by the serializer; each bit of seen marks a field that was read.
    public Part(int seen, String text, InlineData inlineData, FileData fileData, Boolean thought) {
        // Bits map to fields by element index: 1 is text, 2 is inlineData, 4 is fileData and 8 is
        // thought. For seen = 5, text and fileData are kept and the other two become null.
        if ((seen & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 2) == 0) {
            this.inlineData = null;
        } else {
            this.inlineData = inlineData;
        }
        if ((seen & 4) == 0) {
            this.fileData = null;
        } else {
            this.fileData = fileData;
        }
        if ((seen & 8) == 0) {
            this.thought = null;
            return;
        }
        this.thought = thought;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Part)) {
            return false;
        }
        Part part = (Part) other;
        if (!Intrinsics.areEqual(text, part.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(inlineData, part.inlineData)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileData, part.fileData)) {
            return false;
        }
        if (!Intrinsics.areEqual(thought, part.thought)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        // Null fields count as 0 in the 31-based hash. A part with only text therefore hashes to
        // text.hashCode() * 31 * 31 * 31, since each later step multiplies by 31 again before
        // adding 0.
        int result = (text == null ? 0 : text.hashCode()) * 31;
        InlineData inlineData = this.inlineData;
        result = (result + (inlineData == null ? 0 : inlineData.hashCode())) * 31;
        FileData fileData = this.fileData;
        result = (result + (fileData == null ? 0 : fileData.hashCode())) * 31;
        Boolean thought = this.thought;
        return result + (thought != null ? thought.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Part(text=" + text + ", inlineData=" + inlineData + ", fileData=" + fileData + ", thought=" + thought + ")";
    }

    // Each set bit of defaults leaves the matching argument out (null).
    public Part(String text, InlineData inlineData, FileData fileData, int defaults) {
        // Bit 1 clears text, bit 2 clears inlineData and bit 4 clears fileData. For example,
        // defaults = 6 keeps only text even when the other two arguments are non-null.
        String textValue = (defaults & 1) != 0 ? null : text;
        InlineData inlineDataValue = (defaults & 2) != 0 ? null : inlineData;
        FileData fileDataValue = (defaults & 4) != 0 ? null : fileData;
        this.text = textValue;
        this.inlineData = inlineDataValue;
        this.fileData = fileDataValue;
        // This constructor has no parameter for thought, so parts built through it never carry
        // one.
        this.thought = null;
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
            // Declares four elements. The addElement order below fixes indexes 0 to 3, which
            // deserialize dispatches on and serialize writes.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.Part", INSTANCE, 4);
            // Every element is optional, so an empty object decodes to a part with all four fields
            // null.
            desc.addElement("text", true);
            desc.addElement("inlineData", true);
            desc.addElement("fileData", true);
            desc.addElement("thought", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each entry is wrapped as nullable to match its field, and the entries must stay in
            // descriptor order.
            return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(InlineData.$serializer.INSTANCE),
                    BuiltinSerializers.nullable(FileData.$serializer.INSTANCE), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final Part deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int running = 1;
            int seen = 0;
            String text = null;
            InlineData inlineData = null;
            FileData fileData = null;
            Boolean thought = null;
            while (running != 0) {
                // -1 ends the loop. Any other index is matched by the nested checks below, which
                // reach index 3 at the innermost level.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // The previous value is passed so that a repeated key goes
                                    // through the decoder's merge-or-replace handling.
                                    thought = (Boolean) input.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, thought);
                                    seen |= 8;
                                    continue;
                                }
                                // Indexes above 3 take the unknown-field error path.
                                SerializationErrors.throwUnknownFieldException(index);
                                return null;
                            }
                            // The nested fileData and inlineData objects are decoded with their
                            // own generated serializers.
                            fileData = (FileData) input.decodeNullableSerializableElement(descriptor, 2, FileData.$serializer.INSTANCE, fileData);
                            seen |= 4;
                            continue;
                        }
                        inlineData = (InlineData) input.decodeNullableSerializableElement(descriptor, 1, InlineData.$serializer.INSTANCE, inlineData);
                        seen |= 2;
                        continue;
                    }
                    // Index 0 is checked by the outermost condition, so text is handled after all
                    // the other branches have been ruled out.
                    text = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, text);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            input.endStructure(descriptor);
            // The bits collected in seen tell the constructor which fields appeared; fields that
            // did not appear end up null.
            return new Part(seen, text, inlineData, fileData, thought);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Part value) {
            // The fields are copied into locals first and then written in index order, 0 to 3.
            Boolean thought = value.thought;
            FileData fileData = value.fileData;
            InlineData inlineData = value.inlineData;
            String text = value.text;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each null field is left out unless the format asks for defaults. A part holding only
            // text therefore encodes as a single element.
            if (output.shouldEncodeElementDefault(descriptor, 0) || text != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, text);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || inlineData != null) {
                output.encodeNullableSerializableElement(descriptor, 1, InlineData.$serializer.INSTANCE, inlineData);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || fileData != null) {
                output.encodeNullableSerializableElement(descriptor, 2, FileData.$serializer.INSTANCE, fileData);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || thought != null) {
                output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, thought);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; it casts to Part and delegates to the typed serialize.
            serialize(encoder, (Part) value);
        }
    }
}
