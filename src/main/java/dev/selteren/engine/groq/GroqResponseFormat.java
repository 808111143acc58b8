/*
 * Holds a single string named type and the kotlinx.serialization serializer that reads and writes
 * it as a one-element structure. Decoding runs through $serializer.deserialize, which tracks
 * whether type appeared and passes the value and that flag to the constructor; input without type
 * is rejected there. Encoding always writes type as element 0, and Companion.serializer() returns
 * the one shared $serializer.
 */
package dev.selteren.engine.groq;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ConcatStrings;
import unnamed.EmptyArrays;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.Intrinsics;
import unnamed.MissingFieldErrors;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;

@SerializableMarker
public final class GroqResponseFormat {
    public static final Companion Companion = new Companion();
    public final String type;

    // i is the bitmask of the fields that were present in the input
    public GroqResponseFormat(String type, int i) {
        // The mask follows the value in the parameter list, and deserialize passes them in that
        // order. Only bit 1 is defined, so the check fails exactly when the input had no type
        // element, for example i = 0 from an empty structure.
        if (1 != (i & 1)) {
            MissingFieldErrors.throwMissingFields(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroqResponseFormat)) {
            return false;
        }
        GroqResponseFormat format = (GroqResponseFormat) o;
        if (!Intrinsics.areEqual(type, format.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only type, the one field equals compares.
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return ConcatStrings.concat("GroqResponseFormat(type=", type, ")");
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.groq.GroqResponseFormat", INSTANCE, 1);
            // Index 0 with the false flag makes type required; deserialize and serialize both
            // address it by this index.
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final GroqResponseFormat deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            boolean decodeSequentially = true;
            int i = 0;
            String type = null;
            while (decodeSequentially) {
                // Any index other than 0 or -1 is outside the one-element descriptor and goes to
                // throwUnknownIndexException.
                int index = decoder1.decodeElementIndex(descriptor);
                if (index == -1) {
                    decodeSequentially = false;
                } else if (index == 0) {
                    type = decoder1.decodeStringElement(descriptor, 0);
                    // Setting the flag rather than OR-ing it is enough with a single field; a
                    // second type element would overwrite the first.
                    i = 1;
                } else {
                    SerializationErrors.throwUnknownIndexException(index);
                    return null;
                }
            }
            decoder1.endStructure(descriptor);
            return new GroqResponseFormat(type, i);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GroqResponseFormat obj) {
            encoder.getClass();
            // Dereferences both arguments so a null encoder or object fails with
            // NullPointerException before anything is written.
            obj.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
            // No presence check is needed here because type is required and was set by the
            // constructor.
            encoder1.encodeStringElement(descriptor, 0, obj.type);
            encoder1.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GroqResponseFormat) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
