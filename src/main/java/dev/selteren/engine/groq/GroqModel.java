/*
 * Holds a model identifier string together with the kotlinx.serialization serializer that reads
 * and writes it as a one-element structure named id. $serializer.deserialize loops over the
 * decoder's elements, keeping the id and a presence flag, then passes both to the constructor,
 * which refuses input without an id. serialize writes the id as element 0, and
 * Companion.serializer() hands out the shared $serializer instance.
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
public final class GroqModel {
    public static final Companion Companion = new Companion();
    public final String id;

    // i is the bitmask of the fields that were present in the input
    public GroqModel(String id, int i) {
        // Unlike GroqMessage, this constructor takes the mask after the value, and deserialize
        // calls it as (id, i). With one required field the mask is either 0 or 1, and 0 leads to
        // MissingFieldErrors.throwMissingFields with required mask 1.
        if (1 != (i & 1)) {
            MissingFieldErrors.throwMissingFields(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroqModel)) {
            return false;
        }
        GroqModel model = (GroqModel) o;
        if (!Intrinsics.areEqual(id, model.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the id string's hash directly, matching equals, which compares only id.
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return ConcatStrings.concat("GroqModel(id=", id, ")");
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The last argument is the element count; id is element 0 and is declared required by
            // the false flag.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.groq.GroqModel", INSTANCE, 1);
            serialDescriptor.addElement("id", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The single string serializer lines up with element index 0 of the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final GroqModel deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            boolean decodeSequentially = true;
            int i = 0;
            String id = null;
            while (decodeSequentially) {
                int index = decoder1.decodeElementIndex(descriptor);
                if (index == -1) {
                    decodeSequentially = false;
                } else if (index == 0) {
                    id = decoder1.decodeStringElement(descriptor, 0);
                    // Plain assignment rather than OR is enough because there is only one bit to
                    // set; a repeated id element simply overwrites the earlier value.
                    i = 1;
                } else {
                    SerializationErrors.throwUnknownIndexException(index);
                    return null;
                }
            }
            decoder1.endStructure(descriptor);
            // An input with no id element leaves i at 0, so the constructor rejects it here rather
            // than building a model with a null id.
            return new GroqModel(id, i);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GroqModel obj) {
            encoder.getClass();
            obj.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
            encoder1.encodeStringElement(descriptor, 0, obj.id);
            encoder1.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GroqModel) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
