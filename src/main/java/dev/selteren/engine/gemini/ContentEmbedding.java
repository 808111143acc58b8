/*
 * Holds one embedding's list of values and converts it to and from a kotlinx.serialization
 * structure through the nested $serializer, which Companion.serializer() hands out. Decoding reads
 * element index 0 until the decoder reports the end, and records in a bit mask whether the element
 * was seen. It then passes that mask to the two-argument constructor, which picks the empty
 * default when bit 1 is clear. Encoding writes the list only when it differs from the empty
 * default or when the format asks for defaults. The serializer for the list comes from the shared
 * lazy array $childSerializers$FU, which childSerializers, deserialize and serialize all read.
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
import kotlin.LazyKt;
import unnamed.EmptyArrays;
import unnamed.SerializableMarker;
import kotlin.Lazy;
import unnamed.Intrinsics;
import unnamed.ListInitializer;
import kotlin.collections.EmptyList;
import unnamed.SerializationErrors;

/**
 * Tek bir embedding'in `values` listesi; alan gelmezse boş liste kullanılır.
 */
@SerializableMarker
public final class ContentEmbedding {
    public final List values;
    /**
     * Has one slot per serialized element, and only index 0 exists here. PUBLICATION mode lets
     * concurrent first readers each run the initializer, and the first value to finish is kept for
     * all of them.
     */
    public static final Lazy[] $childSerializers$FU;
    public static final Companion Companion = new Companion();

    static {
        // values alanının serializer'ı ilk kullanımda oluşturulur.
        ListInitializer initializer = new ListInitializer((byte) 18);
        $childSerializers$FU = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    /**
     * The int is a presence mask in which bit value 1 means element 0 (values) was decoded.
     * Example: an object carrying "values" gives mask 1, so the decoded list is kept; an empty
     * object gives mask 0, so the list argument is ignored.
     */
    public ContentEmbedding(int i, List list) {
        if ((i & 1) == 0) {
            this.values = EmptyList.INSTANCE;
        } else {
            this.values = list;
        }
    }

    @Override
    public final String toString() {
        return "ContentEmbedding(values=" + this.values + ")";
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, so two instances with equal lists hash alike.
        return this.values.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ContentEmbedding) && Intrinsics.areEqual(this.values, ((ContentEmbedding) obj).values);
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.ContentEmbedding", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("values", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the same lazy slot that deserialize and serialize use, so all three work with
            // one list serializer.
            return new KSerializer[]{(KSerializer) ContentEmbedding.$childSerializers$FU[0].getValue()};
        }

        @Override
        public final ContentEmbedding deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            Lazy[] lazyArr = ContentEmbedding.$childSerializers$FU;
            boolean reading = true;
            int mask = 0;
            List values = null;
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once the structure is
            // exhausted. Index 0 is the only known element, and any other index is handed to
            // SerializationErrors.throwUnknownField.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    // The earlier list is passed as the previous value, so a repeated "values" key
                    // is decoded against it. The mask stays 1 either way.
                    values = (List) beginStructure.decodeSerializableElement(serialDesc, 0, (KSerializer) lazyArr[0].getValue(), values);
                    mask = 1;
                }
            }
            // endStructure closes the structure opened above and must run before the object is
            // built.
            beginStructure.endStructure(serialDesc);
            return new ContentEmbedding(mask, values);
        }

        public final void serialize(Encoder encoder, ContentEmbedding value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            Lazy[] lazyArr = ContentEmbedding.$childSerializers$FU;
            // shouldEncodeElementDefault lets the format force defaults out. Otherwise a list
            // equal to the empty default is omitted, and decoding that output yields the empty
            // default again.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.values, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDesc, 0, (KSerializer) lazyArr[0].getValue(), value.values);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped KSerializer call to the typed overload; an argument that is not
            // a ContentEmbedding fails at the cast.
            serialize(encoder, (ContentEmbedding) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer.INSTANCE, so every caller shares one descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
