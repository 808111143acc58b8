/*
 * Holds one model entry, with a required name and an optional displayName, and carries its own
 * kotlinx.serialization serializer. Decoding goes through $serializer.deserialize. It reads
 * elements in whatever order the decoder yields them, sets one bit per element found, and passes
 * that mask to the seen-based constructor. That constructor fails when name is absent and stores
 * null for a missing displayName. Encoding always writes name, and writes displayName only when it
 * is non-null or the format asks for defaults. Companion.serializer() returns
 * $serializer.INSTANCE, a single object whose descriptor is built once in a static initializer.
 */
package dev.selteren.engine.gemini;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import unnamed.StringConcatenation;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.TimeFormatKt;

@SerializableMarker
public final class ModelInfo {
    public static final Companion Companion = new Companion();

    /**
     * Required element, and hashCode dereferences it directly, so it must not be null.
     */
    public final String name;

    /**
     * Null both when the input omits the key and when the input gives it as null.
     */
    public final String displayName;

    // Used by the serializer; each bit of seen marks a field that was read.
    public ModelInfo(int seen, String name, String displayName) {
        // Bit 0 stands for name. For seen = 2, where only displayName was read, seen & 1 is 0 and
        // construction fails here.
        if (1 != (seen & 1)) {
            TimeFormatKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns. Throwing null raises a NullPointerException,
            // so the constructor never completes with name unset.
            throw null;
        }
        this.name = name;
        // Bit 1 stands for displayName. With seen = 1, displayName is stored as null whatever
        // argument was passed.
        if ((seen & 2) == 0) {
            this.displayName = null;
            return;
        }
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelInfo)) {
            return false;
        }
        ModelInfo info = (ModelInfo) other;
        if (!Intrinsics.areEqual(name, info.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, info.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination. A null displayName adds 0, so a name of "a"
        // with no displayName hashes to "a".hashCode() * 31.
        int result = name.hashCode() * 31;
        String displayName = this.displayName;
        return result + (displayName == null ? 0 : displayName.hashCode());
    }

    @Override
    public final String toString() {
        return StringConcatenation.concat("ModelInfo(name=", name, ", displayName=", displayName, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, with 2 elements. The order of the
            // addElement calls fixes indexes 0 and 1, which deserialize and serialize rely on.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.ModelInfo", INSTANCE, 2);
            desc.addElement("name", false);
            // The true flag marks displayName as optional so input may leave it out; name was
            // added with false and is required.
            desc.addElement("displayName", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer serializer = StringSerializer.INSTANCE;
            // Entries must follow descriptor order: a plain string serializer for name, then a
            // nullable one for displayName.
            return new KSerializer[]{serializer, BuiltinSerializers.nullable(serializer)};
        }

        @Override
        public final ModelInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int running = 1;
            int seen = 0;
            String name = null;
            String displayName = null;
            while (running != 0) {
                // decodeElementIndex returns -1 once the object has no more elements; that value
                // ends the loop.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The previous displayName is passed so the decoder can handle a
                            // repeated key. The bit is set even when the decoded value is null.
                            displayName = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, displayName);
                            seen |= 2;
                            continue;
                        }
                        // Any index other than 0 or 1 takes this error path.
                        SerializationErrors.throwUnknownFieldException(index);
                        return null;
                    }
                    name = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            // endStructure has to run after the loop so the decoder can close the object before
            // the instance is built from the collected values.
            input.endStructure(descriptor);
            return new ModelInfo(seen, name, displayName);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ModelInfo value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String name = value.name;
            String displayName = value.displayName;
            output.encodeStringElement(descriptor, 0, name);
            // A null displayName is left out unless the format requests default values.
            if (output.shouldEncodeElementDefault(descriptor, 1) || displayName != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, displayName);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the serializer interface; it casts to ModelInfo and
            // delegates to the typed overload.
            serialize(encoder, (ModelInfo) value);
        }
    }
}
