/*
 * Holds a transcript as three optional lists, languages, speakers and segments, and moves it into
 * and out of kotlinx.serialization formats through the nested $serializer singleton. Each list
 * serializer lives in the static serializers array at the index of its element. Encoding, decoding
 * and childSerializers all read from that array, and each entry is built on first use. Decoding
 * sets bit 1, 2 or 4 for each element it sees, and the constructor keeps only the lists whose bit
 * is set.
 */
package dev.selteren.engine.transcription;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.ByteArgSerializer;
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

// Languages, speakers and segments of a transcript; each list is optional.
@SerializableMarker
public final class TranscriptParsers$GeminiTranscript {
    /**
     * Singleton whose serializer() gives the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Slot n holds the serializer for element n (0 languages, 1 speakers, 2 segments); PUBLICATION
     * mode publishes one result even if concurrent first calls each run the factory.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ByteArgSerializer((byte) 18)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ByteArgSerializer((byte) 19)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ByteArgSerializer((byte) 20))};
    public final List languages;
    public final List segments;
    public final List speakers;

    // Bit n of seenFields is set when field n was present in the input.
    public TranscriptParsers$GeminiTranscript(int seenFields, List languages, List speakers, List segments) {
        // A clear bit nulls its field; seenFields 6 keeps speakers and segments and makes
        // languages null.
        if ((seenFields & 1) == 0) {
            this.languages = null;
        } else {
            this.languages = languages;
        }
        if ((seenFields & 2) == 0) {
            this.speakers = null;
        } else {
            this.speakers = speakers;
        }
        if ((seenFields & 4) == 0) {
            this.segments = null;
        } else {
            this.segments = segments;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptParsers$GeminiTranscript)) {
            return false;
        }
        TranscriptParsers$GeminiTranscript transcript = (TranscriptParsers$GeminiTranscript) obj;
        // Compares the three lists in order and returns false at the first one that differs.
        if (!Intrinsics.areEqual(this.languages, transcript.languages) || !Intrinsics.areEqual(this.speakers, transcript.speakers) || !Intrinsics.areEqual(this.segments, transcript.segments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List languages = this.languages;
        int segmentsHash = 0;
        // A null list adds 0, and a non-null list adds its List hashCode, which is built from its
        // elements; each step multiplies by 31 with int wraparound, so all three null gives 0.
        int withLanguages = (languages == null ? 0 : languages.hashCode()) * 31;
        List speakers = this.speakers;
        int withSpeakers = (withLanguages + (speakers == null ? 0 : speakers.hashCode())) * 31;
        List segments = this.segments;
        if (segments != null) {
            segmentsHash = segments.hashCode();
        }
        return withSpeakers + segmentsHash;
    }

    @Override
    public final String toString() {
        return "GeminiTranscript(languages=" + this.languages + ", speakers=" + this.speakers + ", segments=" + this.segments + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count of 3 must match the three optional elements added below, and their
            // order must match the slots of the serializers array.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.transcription.TranscriptParsers.GeminiTranscript", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("languages", true);
            pluginGeneratedSerialDescriptor.addElement("speakers", true);
            pluginGeneratedSerialDescriptor.addElement("segments", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TranscriptParsers$GeminiTranscript value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder c = encoder.beginStructure(serialDescriptor);
            // Every element pulls its serializer from the array slot of the same index, which
            // forces that Lazy the first time it is used.
            Lazy[] serializers = TranscriptParsers$GeminiTranscript.serializers;
            // A null list is written only when the format asks for defaults, so it is usually left
            // out and comes back null.
            if (c.shouldEncodeElementDefault(serialDescriptor, 0) || value.languages != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), value.languages);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 1) || value.speakers != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), value.speakers);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 2) || value.segments != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), value.segments);
            }
            // Ends the structure that beginStructure opened, after the last list.
            c.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = TranscriptParsers$GeminiTranscript.serializers;
            // Wraps each array entry as nullable, in index order, so these match the serializers
            // used to encode and decode.
            return new KSerializer[]{BuiltinSerializers.nullable((KSerializer) serializers[0].getValue()), BuiltinSerializers.nullable((KSerializer) serializers[1].getValue()), BuiltinSerializers.nullable((KSerializer) serializers[2].getValue())};
        }

        @Override
        public final TranscriptParsers$GeminiTranscript deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder c = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = TranscriptParsers$GeminiTranscript.serializers;
            boolean reading = true;
            List languages = null;
            int seenFields = 0;
            List speakers = null;
            List segments = null;
            // Loops until decodeElementIndex returns -1; the lists may arrive in any order.
            while (reading) {
                int index = c.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list decoded so far is passed as the previous value for a repeated key,
                    // and the bit is set even when the result is null.
                    languages = (List) c.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), languages);
                    seenFields |= 1;
                } else if (index == 1) {
                    speakers = (List) c.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), speakers);
                    seenFields |= 2;
                } else if (index == 2) {
                    segments = (List) c.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), segments);
                    seenFields |= 4;
                } else {
                    // An index outside 0 to 2 goes to SerializationErrors.throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            c.endStructure(serialDescriptor);
            // Input with no elements gives mask 0, so all three lists are null rather than empty.
            return new TranscriptParsers$GeminiTranscript(seenFields, languages, speakers, segments);
        }

        /**
         * No type parameters, so the array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZERS;
        }

        /**
         * Casts and delegates; a value of another type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TranscriptParsers$GeminiTranscript) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
