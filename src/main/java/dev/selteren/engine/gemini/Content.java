/*
 * Holds an optional role string and a required parts list, together with the kotlinx serializer
 * for both. Decoding goes through the mask-taking constructor, which fails when parts was not read
 * and sets role to null when it was not read. The two-argument constructor builds values directly
 * without any mask check. The parts serializer is created lazily from a holder indexed like the
 * descriptor. Encoding always writes parts but drops a null role unless the format asks for
 * defaults.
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
import unnamed.PartsSerializerSupplier;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.TimeFormatKt;

@SerializableMarker
public final class Content {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element. Slot 0 stays null because role uses the string serializer directly, and
     * slot 1 lazily supplies the serializer for parts, so every lookup must use index 1.
     */
    public static final Lazy[] lazyChildSerializers;
    public final String role;
    public final List<Part> parts;

    static {
        PartsSerializerSupplier supplier = new PartsSerializerSupplier((byte) 17);
        lazyChildSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, supplier)};
    }

    /**
     * Bit 0 marks role and bit 1 marks parts. Example: with seenMask 1, parts is missing, 1 & 2
     * gives 0 rather than 2, and decoding fails. With seenMask 2, decoding succeeds and role is
     * null.
     */
    public Content(int seenMask, String role, List parts) {
        // parts is required
        if (2 != (seenMask & 2)) {
            TimeFormatKt.throwMissingFields(seenMask, 2, $serializer.INSTANCE.getDescriptor());
            // The branch never falls through, because throw null raises a NullPointerException if
            // the helper returns.
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Content)) {
            return false;
        }
        Content content = (Content) other;
        if (!Intrinsics.areEqual(role, content.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(parts, content.parts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // role's hash counts as 0 when role is null and is multiplied by 31; parts.hashCode is
        // called directly, so parts must be non-null.
        String role = this.role;
        int result = (role == null ? 0 : role.hashCode()) * 31;
        return parts.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Content(role=" + role + ", parts=" + parts + ")";
    }

    /**
     * Sets both fields with no presence mask. Callers must pass a non-null parts list because
     * hashCode and serialize use it directly; role may be null.
     */
    public Content(String role, List parts) {
        this.role = role;
        this.parts = parts;
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.Content", INSTANCE, 2);
            desc.addElement("role", true);
            desc.addElement("parts", false);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = Content.lazyChildSerializers;
            // role gets a nullable string serializer, while parts uses the lazily built serializer
            // from slot 1.
            return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE), (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final Content deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = Content.lazyChildSerializers;
            int reading = 1;
            int seenMask = 0;
            String role = null;
            List parts = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            parts = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), parts);
                            seenMask |= 2;
                            continue;
                        }
                        // An index other than 0 or 1 is reported through the helper.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                    role = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, role);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new Content(seenMask, role, parts);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * role is written only when it is non-null or defaults are requested. parts has no default
         * and is always written with the slot 1 serializer.
         */
        public final void serialize(Encoder encoder, Content content) {
            String role = content.role;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = Content.lazyChildSerializers;
            if (output.shouldEncodeElementDefault(descriptor, 0) || role != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, role);
            }
            output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), content.parts);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the serializer interface; any other type fails the cast.
            serialize(encoder, (Content) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same $serializer instance on every call.
            return $serializer.INSTANCE;
        }
    }
}
