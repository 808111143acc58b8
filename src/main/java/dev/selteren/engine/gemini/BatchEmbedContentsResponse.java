/*
 * Wraps one optional, nullable list together with its kotlinx serializer. Decoding notes whether
 * the element appeared, and the constructor stores null when it did not, so a missing key and an
 * explicit null give the same object. Encoding leaves the element out when it is null unless the
 * format requests defaults. The list's serializer is built lazily and wrapped as nullable for the
 * descriptor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import unnamed.SerializerSupplier;

@SerializableMarker
public final class BatchEmbedContentsResponse {
    public static final Companion Companion = new Companion();
    /**
     * Single lazy slot for element 0, shared by childSerializers, deserialize and serialize; the
     * supplier runs on the first getValue.
     */
    public static final Lazy[] lazyChildSerializers;
    public final List embeddings;

    static {
        SerializerSupplier supplier = new SerializerSupplier((byte) 17);
        lazyChildSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, supplier)};
    }

    /**
     * No element is required here, so there is no missing-field check. Bit 0 of seenMask only
     * chooses between the decoded list and null.
     */
    public BatchEmbedContentsResponse(int seenMask, List embeddings) {
        if ((seenMask & 1) == 0) {
            this.embeddings = null;
            return;
        }
        this.embeddings = embeddings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchEmbedContentsResponse)) {
            return false;
        }
        BatchEmbedContentsResponse response = (BatchEmbedContentsResponse) other;
        if (!Intrinsics.areEqual(embeddings, response.embeddings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, which is consistent with equals treating two null lists as
        // equal.
        List embeddings = this.embeddings;
        if (embeddings == null) {
            return 0;
        }
        return embeddings.hashCode();
    }

    @Override
    public final String toString() {
        return "BatchEmbedContentsResponse(embeddings=" + embeddings + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.BatchEmbedContentsResponse", INSTANCE, 1);
            desc.addElement("embeddings", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The lazy serializer is wrapped as nullable because the element may carry an explicit
            // null.
            return new KSerializer[]{BuiltinSerializers.nullable((KSerializer) BatchEmbedContentsResponse.lazyChildSerializers[0].getValue())};
        }

        @Override
        public final BatchEmbedContentsResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = BatchEmbedContentsResponse.lazyChildSerializers;
            int reading = 1;
            int seenMask = 0;
            List embeddings = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        embeddings = (List) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), embeddings);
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
            return new BatchEmbedContentsResponse(seenMask, embeddings);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Example: a null list is skipped by a format that does not encode defaults and decodes
         * back to null, so the round trip holds. A non-null list, even an empty one, is always
         * written.
         */
        public final void serialize(Encoder encoder, BatchEmbedContentsResponse response) {
            List embeddings = response.embeddings;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = BatchEmbedContentsResponse.lazyChildSerializers;
            if (output.shouldEncodeElementDefault(descriptor, 0) || embeddings != null) {
                output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), embeddings);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the serializer interface; any other type fails the cast.
            serialize(encoder, (BatchEmbedContentsResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
