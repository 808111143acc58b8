/*
 * Wraps an optional list named data and provides the kotlinx.serialization serializer that reads
 * and writes it. The serializer for the list is built lazily through $childSerializers, which both
 * deserialize and serialize fetch on each call, so the NodeFactory work happens only on first use.
 * Decoding tolerates a missing data element by leaving the field null. Encoding omits a null list
 * unless the encoder asks for defaults to be written. The static serializer() method and
 * Companion.serializer() both return the same shared $serializer.
 */
package dev.selteren.engine.groq;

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

@SerializableMarker
public final class GroqModelsResponse {
    public static final Companion Companion = new Companion();
    /** The generated serializer, as Kotlin callers ask for it (GroqModelsResponse.serializer()). */
    public static KSerializer<GroqModelsResponse> serializer() {
        // Companion.serializer() is declared with a raw KSerializer, so this cast only restores
        // the generic type; because of erasure no check happens at runtime.
        return (KSerializer<GroqModelsResponse>) Companion.serializer();
    }
    // Serializers of the fields, created lazily
    public static final Lazy[] $childSerializers;
    public final List data;

    static {
        NodeFactory factory = new NodeFactory((byte) 0);
        // The array is indexed like the descriptor's elements, so index 0 is the serializer for
        // data. PUBLICATION mode lets concurrent first calls each run the factory, but every
        // caller then sees the single value that was published first.
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    // i is the bitmask of the fields that were present in the input
    public GroqModelsResponse(int i, List data) {
        // Bit 1 records whether data appeared in the input. Because data is optional, an absent
        // element yields a null list instead of an error. A data element that is present but
        // explicitly null also ends up null, with bit 1 set.
        if ((i & 1) == 0) {
            this.data = null;
            return;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroqModelsResponse)) {
            return false;
        }
        GroqModelsResponse response = (GroqModelsResponse) o;
        if (!Intrinsics.areEqual(data, response.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List data = this.data;
        // A null list hashes to 0, so an instance built from input without data still has a
        // defined hash.
        if (data == null) {
            return 0;
        }
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "GroqModelsResponse(data=" + data + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.groq.GroqModelsResponse", INSTANCE, 1);
            // The true flag marks data as optional, which is what allows the constructor's null
            // branch to be reached.
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Wrapped as nullable because the field may be null, matching the nullable element
            // calls in deserialize and serialize.
            return new KSerializer[]{BuiltinSerializers.getNullable((KSerializer) GroqModelsResponse.$childSerializers[0].getValue())};
        }

        @Override
        public final GroqModelsResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = GroqModelsResponse.$childSerializers;
            boolean decodeSequentially = true;
            int i = 0;
            List data = null;
            while (decodeSequentially) {
                int index = decoder1.decodeElementIndex(descriptor);
                if (index == -1) {
                    decodeSequentially = false;
                } else if (index == 0) {
                    // Reading the element through the lazy forces the list serializer to be
                    // created on the first decode.
                    data = (List) decoder1.decodeNullableSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), data);
                    i = 1;
                } else {
                    SerializationErrors.throwUnknownIndexException(index);
                    return null;
                }
            }
            decoder1.endStructure(descriptor);
            return new GroqModelsResponse(i, data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GroqModelsResponse obj) {
            encoder.getClass();
            obj.getClass();
            List data = obj.data;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = GroqModelsResponse.$childSerializers;
            // Skips writing data only when it is null and the encoder does not want defaults; a
            // non-null list is always written.
            if (output.shouldEncodeElementDefault(descriptor, 0) || data != null) {
                output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), data);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GroqModelsResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
