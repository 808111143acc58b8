/*
 * Wraps the file object returned after an upload and converts it with kotlinx.serialization. The
 * single element, file, is optional and nullable and is delegated to GeminiFile.$serializer inside
 * a nullable wrapper. This class therefore adds only the presence mask and null handling around
 * that call. The static serializer() and Companion.serializer() both lead to the same
 * $serializer.INSTANCE.
 */
package dev.selteren.engine.gemini;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.BuiltinSerializers;
import unnamed.EmptyArrays;
import unnamed.SerializableMarker;
import unnamed.Intrinsics;
import unnamed.SerializationErrors;

@SerializableMarker
public final class FileUploadResponse {

    /**
     * Null both when the key is absent and when it is present as null; this field does not tell
     * the two cases apart.
     */
    public final GeminiFile file;
    public static final Companion Companion = new Companion();
    /** The generated serializer, as Kotlin callers ask for it (FileUploadResponse.serializer()). */
    public static KSerializer<FileUploadResponse> serializer() {
        // Casts the untyped KSerializer from the Companion so that Java callers can use it where a
        // KSerializer<FileUploadResponse> is expected.
        return (KSerializer<FileUploadResponse>) Companion.serializer();
    }

    /**
     * Mask bit 1 marks element 0 as seen. Example: an empty object yields mask 0 and a null file;
     * an object carrying "file" yields mask 1 and keeps the decoded GeminiFile.
     */
    public FileUploadResponse(int i, GeminiFile geminiFile) {
        if ((i & 1) == 0) {
            this.file = null;
        } else {
            this.file = geminiFile;
        }
    }

    @Override
    public final String toString() {
        return "FileUploadResponse(file=" + this.file + ")";
    }

    @Override
    public final int hashCode() {
        // A missing file hashes to 0; otherwise the GeminiFile hash is used unchanged.
        if (this.file == null) {
            return 0;
        }
        return this.file.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FileUploadResponse) && Intrinsics.areEqual(this.file, ((FileUploadResponse) obj).file);
        }
        return true;
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = INSTANCE;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.FileUploadResponse", serializer, 1);
            // The single element is marked optional, so input without "file" still decodes.
            pluginGeneratedSerialDescriptor.addElement("file", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets an explicit null for "file" decode to null without
            // entering GeminiFile's decoder.
            return new KSerializer[]{BuiltinSerializers.getNullable(GeminiFile.$serializer.INSTANCE)};
        }

        @Override
        public final FileUploadResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            boolean reading = true;
            GeminiFile geminiFile = null;
            int mask = 0;
            // Index -1 ends the loop, 0 decodes file with the earlier value as its previous value,
            // and any other index goes to throwUnknownField.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    geminiFile = (GeminiFile) beginStructure.decodeNullableSerializableElement(serialDesc, 0, GeminiFile.$serializer.INSTANCE, geminiFile);
                    mask |= 1;
                }
            }
            beginStructure.endStructure(serialDesc);
            return new FileUploadResponse(mask, geminiFile);
        }

        public final void serialize(Encoder encoder, FileUploadResponse value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // A null file is omitted unless defaults are encoded, so a response without a file
            // encodes as an empty structure.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || value.file != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 0, GeminiFile.$serializer.INSTANCE, value.file);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped KSerializer call to the typed overload through a cast.
            serialize(encoder, (FileUploadResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer.INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
