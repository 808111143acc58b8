/*
 * Wraps one required list and provides its kotlinx serializer. The list's serializer comes from a
 * lazily built holder that childSerializers, deserialize and serialize all share, so it is created
 * on first use rather than when the class loads. Decoding sets a presence bit that the constructor
 * checks, failing when the list is absent; encoding always writes the list.
 */
package dev.selteren.engine.gemini;

import java.util.List;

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
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import unnamed.SerializerSupplier;
import unnamed.TimeFormatKt;

@SerializableMarker
public final class BatchEmbedContentsRequest {
    public static final Companion Companion = new Companion();
    /**
     * One lazy per element, indexed like the descriptor. PUBLICATION mode lets concurrent first
     * callers each run the supplier, but only one resulting serializer is kept and returned to all
     * of them.
     */
    public static final Lazy[] lazyChildSerializers;
    public final List requests;

    static {
        SerializerSupplier supplier = new SerializerSupplier((byte) 16);
        lazyChildSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, supplier)};
    }

    /**
     * Bit 0 of seenMask is set when requests was decoded. Without it the helper is called, and the
     * branch never falls through because throw null raises a NullPointerException.
     */
    public BatchEmbedContentsRequest(int seenMask, List requests) {
        // requests is required
        if (1 != (seenMask & 1)) {
            TimeFormatKt.throwMissingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.requests = requests;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchEmbedContentsRequest)) {
            return false;
        }
        BatchEmbedContentsRequest request = (BatchEmbedContentsRequest) other;
        if (!Intrinsics.areEqual(requests, request.requests)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the list directly, so this depends on requests being non-null.
        return requests.hashCode();
    }

    @Override
    public final String toString() {
        return "BatchEmbedContentsRequest(requests=" + requests + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.BatchEmbedContentsRequest", INSTANCE, 1);
            desc.addElement("requests", false);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Forces the lazy holder, so the first request for the child serializers runs the
            // supplier.
            return new KSerializer[]{(KSerializer) BatchEmbedContentsRequest.lazyChildSerializers[0].getValue()};
        }

        @Override
        public final BatchEmbedContentsRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = BatchEmbedContentsRequest.lazyChildSerializers;
            int reading = 1;
            int seenMask = 0;
            List requests = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        requests = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), requests);
                        seenMask = 1;
                        continue;
                    }
                    // Any index other than 0 is reported through the helper.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new BatchEmbedContentsRequest(seenMask, requests);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * requests has no default, so it is always written, using the same lazily obtained
         * serializer that reading uses.
         */
        public final void serialize(Encoder encoder, BatchEmbedContentsRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, (KSerializer) BatchEmbedContentsRequest.lazyChildSerializers[0].getValue(), request.requests);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the serializer interface; any other type fails the cast.
            serialize(encoder, (BatchEmbedContentsRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
