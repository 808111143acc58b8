/*
 * Holds one chat message as a role string and a content string, and carries its own
 * kotlinx.serialization serializer so the pair can be read and written in any format the library
 * supports. Decoding goes through $serializer.deserialize. It reads elements in whatever order the
 * decoder yields them, records each one in a bit mask and hands the mask to the constructor, which
 * rejects input lacking either field. Encoding writes both strings in descriptor order.
 * Companion.serializer() is how callers obtain the single shared $serializer instance.
 */
package dev.selteren.engine.groq;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ConcatHelper;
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
public final class GroqMessage {
    public static final Companion Companion = new Companion();
    public final String role;
    public final String content;

    // i is the bitmask of the fields that were present in the input
    public GroqMessage(int i, String role, String content) {
        // Bit 1 marks role and bit 2 marks content, and both are required, so only a mask whose
        // low two bits equal 3 gets past this check. For example, a message with only content
        // yields mask 2; 2 & 3 is 2, so MissingFieldErrors.throwMissingFields receives the mask,
        // the required mask 3 and the descriptor.
        if (3 != (i & 3)) {
            MissingFieldErrors.throwMissingFields(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.role = role;
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroqMessage)) {
            return false;
        }
        GroqMessage message = (GroqMessage) o;
        if (!Intrinsics.areEqual(role, message.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, message.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two strings with the usual multiplier 31, consistent with equals comparing
        // both fields.
        int i = role.hashCode() * 31;
        return content.hashCode() + i;
    }

    @Override
    public final String toString() {
        return ConcatHelper.concat("GroqMessage(role=", role, ", content=", content, ")");
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order here fixes the indices used by deserialize and serialize: role is 0
            // and content is 1. The false flag marks both as not optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.groq.GroqMessage", INSTANCE, 2);
            serialDescriptor.addElement("role", false);
            serialDescriptor.addElement("content", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final GroqMessage deserialize(Decoder decoder) {
            // Dereferences the decoder so a null argument fails at once with NullPointerException.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            boolean decodeSequentially = true;
            int i = 0;
            String role = null;
            String content = null;
            while (decodeSequentially) {
                // Returns -1 once the structure has no more elements. Elements may arrive in any
                // order, which is why each branch sets its own bit instead of counting.
                int index = decoder1.decodeElementIndex(descriptor);
                if (index == -1) {
                    decodeSequentially = false;
                } else if (index == 0) {
                    role = decoder1.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    content = decoder1.decodeStringElement(descriptor, 1);
                    i |= 2;
                } else {
                    SerializationErrors.throwUnknownIndexException(index);
                    return null;
                }
            }
            decoder1.endStructure(descriptor);
            return new GroqMessage(i, role, content);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GroqMessage obj) {
            encoder.getClass();
            obj.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
            encoder1.encodeStringElement(descriptor, 0, obj.role);
            encoder1.encodeStringElement(descriptor, 1, obj.content);
            encoder1.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GroqMessage) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
