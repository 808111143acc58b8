/*
 * Holds a content entry with optional type, text and annotations list, and converts it to and from
 * a structured format through kotlinx.serialization. The two strings use StringSerializer
 * directly. The list's serializer sits in the static $childSerializers array and is fetched
 * through Lazy.getValue, both in childSerializers() and while decoding and encoding element 2.
 * Decoding builds a three-bit presence mask for the mask constructor; encoding omits null fields
 * unless the format asks for defaults.
 */
package dev.selteren.engine.gemini;

import java.util.List;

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
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.NodeFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;

@SerializableMarker
public final class InteractionContent {
    /**
     * There is one slot per element index, but only index 2 (annotations) holds a Lazy. Slots 0
     * and 1 are null, so only slot 2 may be read with getValue.
     */
    public static final Lazy[] $childSerializers;
    public static final Companion Companion = new Companion();
    public final List<WordAnnotation> annotations;
    public final String text;
    public final String type;

    /**
     * Bit value 1 covers type, 2 text and 4 annotations; each clear bit stores null in place of
     * the argument.
     */
    public InteractionContent(int i, String type, String text, List annotations) {
        if ((i & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((i & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((i & 4) == 0) {
            this.annotations = null;
        } else {
            this.annotations = annotations;
        }
    }

    @Override
    public final boolean equals(Object objRHS) {
        if (this == objRHS) {
            return true;
        }
        if (!(objRHS instanceof InteractionContent)) {
            return false;
        }
        InteractionContent interactionContent = (InteractionContent) objRHS;
        // The annotations lists compare with List.equals, element by element, after type and text.
        return Intrinsics.areEqual(this.type, interactionContent.type) && Intrinsics.areEqual(this.text, interactionContent.text) && Intrinsics.areEqual(this.annotations, interactionContent.annotations);
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        // Null fields count as 0. With only type set, the result is type.hashCode()*31*31.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        String text = this.text;
        int result2 = (result + (text == null ? 0 : text.hashCode())) * 31;
        List annotations = this.annotations;
        return result2 + (annotations != null ? annotations.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "InteractionContent(type=" + this.type + ", text=" + this.text + ", annotations=" + this.annotations + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return InteractionContent.$serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = InteractionContent.$childSerializers;
            // The first getValue call here, or in deserialize or serialize, builds the list
            // serializer; later calls reuse it.
            return new KSerializer[]{BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable((KSerializer) childSerializers[2].getValue())};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three optional elements: type at index 0, text at 1 and annotations at 2.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.InteractionContent", serializer, 3);
            $serialDesc.addElement("type", true);
            $serialDesc.addElement("text", true);
            $serialDesc.addElement("annotations", true);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final InteractionContent deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // The array is read once before the loop, and each Lazy is resolved only when its
            // element actually appears.
            Lazy[] childSerializers = InteractionContent.$childSerializers;
            boolean reading = true;
            int mask = 0;
            String type = null;
            String text = null;
            List annotations = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, type);
                    mask |= 1;
                } else if (index == 1) {
                    text = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, text);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    // The earlier list is passed back as the previous value when the key repeats.
                    annotations = (List) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), annotations);
                    mask |= 4;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            return new InteractionContent(mask, type, text, annotations);
        }

        public final void serialize(Encoder encoder, InteractionContent value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] childSerializers = InteractionContent.$childSerializers;
            // With defaults off, a value with type set and text and annotations null encodes only
            // the "type" key.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.type != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.type);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.text != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.text);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.annotations != null) {
                // Uses the same Lazy slot as decoding, so both directions share one list
                // serializer.
                output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), value.annotations);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InteractionContent) value);
        }
    }

    static {
        // The serializer for the annotations list is created lazily on first use.
        NodeFactory factory = new NodeFactory((byte) 7);
        // PUBLICATION mode takes no lock: concurrent first calls may each run the factory, but
        // every thread then sees the single value published first.
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }
}
