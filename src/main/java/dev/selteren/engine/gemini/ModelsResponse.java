/*
 * Wraps an optional list of models from a response and supplies its serializer. The serializer for
 * the list is created lazily and stored at index 0 of lazySerializers. childSerializers,
 * deserialize and serialize all read it from there, so they share one instance once it exists. A
 * missing models element leaves the field null instead of failing. serialize leaves out a null
 * list unless the format asks for defaults. The static serializer() method and
 * Companion.serializer() both return $serializer.INSTANCE.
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
import unnamed.SerializerInitializer;

@SerializableMarker
public final class ModelsResponse {
    public static final Companion Companion = new Companion();
    /** The generated serializer, as Kotlin callers ask for it (ModelsResponse.serializer()). */
    public static KSerializer<ModelsResponse> serializer() {
        // The cast only narrows the declared type; the object returned is always
        // $serializer.INSTANCE.
        return (KSerializer<ModelsResponse>) Companion.serializer();
    }
    // Lazily created serializers for the fields, in field order.
    public static final Lazy[] lazySerializers;
    /**
     * The type of the entries is set by the serializer in lazySerializers[0], not by this raw
     * declaration. The field is null when the input has no models key.
     */
    public final List models;

    static {
        // Supplies the list serializer the first time it is requested.
        SerializerInitializer initializer = new SerializerInitializer((byte) 19);
        // In PUBLICATION mode the initializer may run on several threads at once, but only the
        // first value produced is kept and returned from then on.
        lazySerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    // Used by the serializer; each bit of seen marks a field that was read.
    public ModelsResponse(int seen, List models) {
        // Only bit 0 is meaningful. For seen = 0 the key was absent and null is stored, whatever
        // list was passed.
        if ((seen & 1) == 0) {
            this.models = null;
            return;
        }
        this.models = models;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelsResponse)) {
            return false;
        }
        ModelsResponse response = (ModelsResponse) other;
        if (!Intrinsics.areEqual(models, response.models)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List models = this.models;
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        if (models == null) {
            return 0;
        }
        return models.hashCode();
    }

    @Override
    public final String toString() {
        return "ModelsResponse(models=" + models + ")";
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
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.ModelsResponse", INSTANCE, 1);
            // Marked optional, so input without models decodes without error.
            desc.addElement("models", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue here forces the lazy list serializer to be created. It is wrapped
            // as nullable to match the nullable field.
            return new KSerializer[]{BuiltinSerializers.nullable((KSerializer) ModelsResponse.lazySerializers[0].getValue())};
        }

        @Override
        public final ModelsResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Read once, so every iteration of the loop uses the same array.
            Lazy[] serializers = ModelsResponse.lazySerializers;
            int running = 1;
            int seen = 0;
            List models = null;
            while (running != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The earlier list is passed as the previous value, so a repeated models
                        // key is handed to the decoder to merge or replace.
                        models = (List) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), models);
                        // A plain assignment is enough because the object has only one element.
                        seen = 1;
                        continue;
                    }
                    // Any index other than 0 takes the unknown-field error path.
                    SerializationErrors.throwUnknownFieldException(index);
                    return null;
                }
                // Index -1 means no elements remain.
                running = 0;
            }
            input.endStructure(descriptor);
            return new ModelsResponse(seen, models);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ModelsResponse value) {
            List models = value.models;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = ModelsResponse.lazySerializers;
            // A null list is omitted unless the format encodes defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || models != null) {
                output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), models);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; it casts to ModelsResponse and uses the typed serialize.
            serialize(encoder, (ModelsResponse) value);
        }
    }
}
