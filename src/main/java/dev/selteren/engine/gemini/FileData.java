/*
 * Refers to a stored file by URI with an optional MIME type, and converts it with
 * kotlinx.serialization. Code that builds a reference directly uses the one-argument constructor.
 * The serializer path instead uses the mask constructor, where an absent mimeType becomes null
 * rather than a fixed type. The $serializer declares mimeType as optional element 0 and fileUri as
 * required element 1; decoding tracks them as mask bits 1 and 2, and encoding skips a null
 * mimeType unless defaults are requested.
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
import kotlinx.serialization.internal.StringSerializer;
import unnamed.EmptyArrays;
import unnamed.SerializableMarker;
import unnamed.Intrinsics;
import unnamed.TimeFormatKt;
import unnamed.SerializationErrors;

/**
 * Dosya referansı; yalnızca URI alan kurucu mimeType olarak audio/m4a kullanır.
 */
@SerializableMarker
public final class FileData {

    /**
     * Null only when the object came through the mask constructor with mimeType absent or given as
     * null.
     */
    public final String mimeType;

    /**
     * Required; the mask constructor needs bit 2 set for it.
     */
    public final String fileUri;
    public static final Companion Companion = new Companion();

    /**
     * Sets no mask, so neither presence check of the serializer path applies here.
     */
    public FileData(String fileUri) {
        this.mimeType = "audio/m4a";
        this.fileUri = fileUri;
    }

    /**
     * Example: {"fileUri":"u"} decodes with mask 2; 2 & 2 = 2 passes, and since 2 & 1 is 0,
     * mimeType becomes null rather than "audio/m4a". {"mimeType":"m"} alone gives mask 1 and goes
     * to throwMissingField with required mask 2.
     */
    public FileData(int mask, String mimeType, String fileUri) {
        if (2 != (mask & 2)) {
            TimeFormatKt.throwMissingField(mask, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((mask & 1) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = mimeType;
        }
        this.fileUri = fileUri;
    }

    @Override
    public final String toString() {
        return "FileData(mimeType=" + this.mimeType + ", fileUri=" + this.fileUri + ")";
    }

    @Override
    public final int hashCode() {
        // A null mimeType counts as 0, and fileUri is hashed without a null check.
        return ((this.mimeType == null ? 0 : this.mimeType.hashCode()) * 31) + this.fileUri.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FileData) && Intrinsics.areEqual(this.mimeType, ((FileData) obj).mimeType) && Intrinsics.areEqual(this.fileUri, ((FileData) obj).fileUri);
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
            // The count 2 matches the two addElement calls, and this order sets the indices the
            // decoder and encoder use, with the optional field first.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.FileData", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("mimeType", true);
            pluginGeneratedSerialDescriptor.addElement("fileUri", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions match the descriptor: a nullable string for mimeType, then a plain string
            // for fileUri.
            return new KSerializer[]{BuiltinSerializers.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final FileData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String mimeType = null;
            int mask = 0;
            String fileUri = null;
            boolean reading = true;
            // Index -1 ends the loop, 0 and 1 fill their field and OR in bits 1 and 2, and any
            // other index goes to throwUnknownField.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    mimeType = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, mimeType);
                    mask |= 1;
                } else if (index != 1) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    fileUri = input.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                }
            }
            input.endStructure(serialDesc);
            return new FileData(mask, mimeType, fileUri);
        }

        public final void serialize(Encoder encoder, FileData value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Because a null mimeType is left out, decoding this output leaves bit 1 clear and
            // yields null again, not "audio/m4a".
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.mimeType != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.mimeType);
            }
            // fileUri is always written, after the optional element, which keeps index order.
            output.encodeStringElement(serialDesc, 1, value.fileUri);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (FileData) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
