/*
 * Holds six values read from or written to a serialized structure, and supplies the kotlinx
 * serializer that moves them in and out. Decoding runs through $serializer.deserialize, which
 * records each element it sees as a bit in a mask and passes that mask to the mask-taking
 * constructor. That constructor rejects input lacking any of the five required elements and sets v
 * to 1 when v is absent. Encoding mirrors this: it writes elements in index order 0 to 5 and drops
 * v when it equals 1, unless the format asks for defaults. Companion.serializer hands out the
 * single shared $serializer.
 */
package dev.selteren.engine.crypto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptyArrays;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.TimeFormatKt;
import unnamed.ValueHelper;

@SerializableMarker
public final class NoteCrypto$Header {
    public static final Companion Companion = new Companion();
    public final int v;
    public final String salt;
    public final int iter;
    public final String wrapped;
    public final String check;
    public final String kid;

    /**
     * Bit i of seenMask is set when element i was decoded: bit 0 is v, bit 1 salt, bit 2 iter, bit
     * 3 wrapped, bit 4 check and bit 5 kid.
     */
    public NoteCrypto$Header(int seenMask, int v, String salt, int iter, String wrapped, String check, String kid) {
        // every field except v is required
        if (62 != (seenMask & 0x3e)) {
            // 0x3e is 62, covering bits 1 to 5; masking off bit 0 means a missing v never fails
            // this test. Example: seenMask 0x1e lacks kid, so the masked value is 30, not 62, and
            // decoding ends up here.
            TimeFormatKt.throwMissingFields(seenMask, 62, $serializer.INSTANCE.getDescriptor());
            // Control never passes this branch, because if the helper returns, throw null raises a
            // NullPointerException.
            throw null;
        }
        // Without bit 0 the v argument is only the decoder's initial 0, so 1 is used instead. This
        // must agree with the v != 1 test in serialize for a value to survive a round trip.
        if ((seenMask & 1) == 0) {
            this.v = 1;
        } else {
            this.v = v;
        }
        this.salt = salt;
        this.iter = iter;
        this.wrapped = wrapped;
        this.check = check;
        this.kid = kid;
    }

    /**
     * Compares all six fields in declaration order, ints by value and strings through
     * Intrinsics.areEqual, so two headers decoded from the same input are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteCrypto$Header)) {
            return false;
        }
        NoteCrypto$Header header = (NoteCrypto$Header) other;
        if (v != header.v) {
            return false;
        }
        if (!Intrinsics.areEqual(salt, header.salt)) {
            return false;
        }
        if (iter != header.iter) {
            return false;
        }
        if (!Intrinsics.areEqual(wrapped, header.wrapped)) {
            return false;
        }
        if (!Intrinsics.areEqual(check, header.check)) {
            return false;
        }
        if (!Intrinsics.areEqual(kid, header.kid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from v's hash times 31 and folds in the remaining fields in the same order equals
        // compares them, so equal headers give equal hashes.
        int head = ValueHelper.hashString(Integer.hashCode(v) * 31, 31, salt);
        int rest = ValueHelper.hashString(ValueHelper.hashString(ValueHelper.hashInt(this.iter, head, 31), 31, wrapped), 31, check);
        // kid's hash is added last, so this line relies on kid being non-null.
        return kid.hashCode() + rest;
    }

    @Override
    public final String toString() {
        // The builder carries the text up to "check="; the helper receives the remaining values
        // and separators and finishes the Header(...) text.
        return ValueHelper.finishToString(new StringBuilder("Header(v=").append(v).append(", salt=").append(salt).append(", iter=").append(iter)
                .append(", wrapped=").append(wrapped).append(", check="), check, ", kid=", kid, ")");
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the element indices. The true flag on v marks it
            // optional, and the false flags on the other five make them required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.crypto.NoteCrypto.Header", INSTANCE, 6);
            desc.addElement("v", true);
            desc.addElement("salt", false);
            desc.addElement("iter", false);
            desc.addElement("wrapped", false);
            desc.addElement("check", false);
            desc.addElement("kid", false);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array slot i holds the serializer for element i: ints at slots 0 and 2, strings at
            // slots 1, 3, 4 and 5.
            KSerializer[] serializers = new KSerializer[6];
            IntSerializer intSerializer = (IntSerializer) (serializers[0] = IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = intSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            return serializers;
        }

        @Override
        public final NoteCrypto$Header deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenMask = 0;
            int v = 0;
            int iter = 0;
            String salt = null;
            String wrapped = null;
            String check = null;
            String kid = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        v = input.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        salt = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        iter = input.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        wrapped = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        check = input.decodeStringElement(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        kid = input.decodeStringElement(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    default:
                        // An index outside 0 to 5 is reported through the helper rather than
                        // skipped.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }
            // Closes the structure opened by beginStructure before the header is built from the
            // collected values.
            input.endStructure(descriptor);
            return new NoteCrypto$Header(seenMask, v, salt, iter, wrapped, check, kid);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes each element at most once, in index order, between beginStructure and
         * endStructure.
         */
        public final void serialize(Encoder encoder, NoteCrypto$Header header) {
            int v = header.v;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // v is only written when it differs from its default of 1
            if (output.shouldEncodeElementDefault(descriptor, 0) || v != 1) {
                // Example: a v of 1 is skipped by a format that does not encode defaults and comes
                // back as 1 through the constructor's default, while a v of 2 is always written.
                output.encodeIntElement(descriptor, 0, v);
            }
            output.encodeStringElement(descriptor, 1, header.salt);
            int iter = header.iter;
            // iter, like the four strings, has no default, so it is written unconditionally.
            output.encodeIntElement(descriptor, 2, iter);
            output.encodeStringElement(descriptor, 3, header.wrapped);
            output.encodeStringElement(descriptor, 4, header.check);
            output.encodeStringElement(descriptor, 5, header.kid);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped bridge required by the serializer interface; a value that is not a header fails
         * the cast with a ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NoteCrypto$Header) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer instance on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
