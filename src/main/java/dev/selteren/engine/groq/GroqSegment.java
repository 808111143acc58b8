/*
 * Holds one timed text segment and the kotlinx.serialization serializer for it: an optional
 * integer id, required start and end values, required text and an optional no_speech_prob value.
 * $serializer.deserialize collects the elements in whatever order the decoder yields them, sets
 * one bit per element seen, and passes the mask to the constructor. The constructor rejects input
 * lacking any of start, end or text, and nulls out optional fields that were absent. serialize
 * always writes the required elements, and writes the optional ones only when they are non-null or
 * the encoder asks for defaults.
 */
package dev.selteren.engine.groq;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ConcatHelper;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyArrays;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldErrors;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;

@SerializableMarker
public final class GroqSegment {
    public static final Companion Companion = new Companion();
    /**
     * Null when the input had no id element or gave it as null.
     */
    public final Integer id;
    public final double start;
    public final double end;
    public final String text;
    /**
     * Written and read under the element name no_speech_prob; null when absent from the input.
     */
    public final Double noSpeechProb;

    // i is the bitmask of the fields that were present in the input; start, end and text are required
    public GroqSegment(int i, Integer id, double start, double end, String text, Double noSpeechProb) {
        // The mask uses bit 1 for id, 2 for start, 4 for end, 8 for text and 16 for noSpeechProb,
        // and 0xe is 14, the required start, end and text bits. Input with only start, end and
        // text gives mask 14 and passes, with both optional fields null. Input missing text gives
        // 6, and 6 & 14 is 6, so the missing-field path is taken.
        if (14 != (i & 0xe)) {
            MissingFieldErrors.throwMissingFields(i, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Optional fields are reset to null when their bit is clear, so whatever the caller passed
        // for an absent field is ignored.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.start = start;
        this.end = end;
        this.text = text;
        if ((i & 0x10) == 0) {
            this.noSpeechProb = null;
            return;
        }
        this.noSpeechProb = noSpeechProb;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroqSegment)) {
            return false;
        }
        GroqSegment segment = (GroqSegment) o;
        if (!Intrinsics.areEqual(id, segment.id)) {
            return false;
        }
        // Double.compare, unlike ==, treats NaN as equal to NaN and keeps 0.0 and -0.0 distinct,
        // so equality stays consistent with Double.hashCode below.
        if (Double.compare(start, segment.start) != 0) {
            return false;
        }
        if (Double.compare(end, segment.end) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(text, segment.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(noSpeechProb, segment.noSpeechProb)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // Folds the fields in declaration order with multiplier 31, using 0 for a null id or
        // noSpeechProb so absent optional values still hash.
        int i = (id == null ? 0 : id.hashCode()) * 31;
        int withStart = (Double.hashCode(start) + i) * 31;
        int withText = ConcatHelper.hashStep((Double.hashCode(end) + withStart) * 31, 31, text);
        Double noSpeechProb = this.noSpeechProb;
        return withText + (noSpeechProb != null ? noSpeechProb.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GroqSegment(id=" + this.id + ", start=" + this.start + ", end=" + this.end + ", text=" + this.text + ", no_speech_prob=" + this.noSpeechProb + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices 0 to 4 follow this order and must match the switch in deserialize,
            // the bits in the constructor and the order in childSerializers. id and no_speech_prob
            // are flagged optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.groq.GroqSegment", INSTANCE, 5);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("start", false);
            serialDescriptor.addElement("end", false);
            serialDescriptor.addElement("text", false);
            serialDescriptor.addElement("no_speech_prob", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // id and no_speech_prob get nullable wrappers because their fields may hold null;
            // start and end share the plain double serializer.
            KSerializer idSerializer = BuiltinSerializers.getNullable(IntSerializer.INSTANCE);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            KSerializer noSpeechProbSerializer = BuiltinSerializers.getNullable(doubleSerializer);
            return new KSerializer[]{idSerializer, doubleSerializer, doubleSerializer, StringSerializer.INSTANCE, noSpeechProbSerializer};
        }

        @Override
        public final GroqSegment deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            int i = 0;
            Integer id = null;
            String text = null;
            Double noSpeechProb = null;
            // start and end start at 0.0 only as placeholders. If either is missing, its bit stays
            // clear and the constructor rejects the input before these values are used.
            double start = 0.0;
            double end = 0.0;
            boolean decodeSequentially = true;

            while (decodeSequentially) {
                int index = decoder1.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decodeSequentially = false;
                        break;
                    case 0:
                        // A present but null id still sets bit 1, which the constructor treats the
                        // same as an absent one, since both give null.
                        id = (Integer) decoder1.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
                        i |= 1;
                        break;
                    case 1:
                        start = decoder1.decodeDoubleElement(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        end = decoder1.decodeDoubleElement(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        text = decoder1.decodeStringElement(descriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        noSpeechProb = (Double) decoder1.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, noSpeechProb);
                        i |= 0x10;
                        break;
                    default:
                        SerializationErrors.throwUnknownIndexException(index);
                        return null;
                }
            }

            decoder1.endStructure(descriptor);
            return new GroqSegment(i, id, start, end, text, noSpeechProb);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GroqSegment obj) {
            encoder.getClass();
            obj.getClass();
            Integer id = obj.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
            // Null optional values are left out unless the encoder is set to encode defaults, so a
            // segment decoded without id is written back without it.
            if (encoder1.shouldEncodeElementDefault(descriptor, 0) || id != null) {
                encoder1.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
            }
            double start = obj.start;
            Double noSpeechProb = obj.noSpeechProb;
            encoder1.encodeDoubleElement(descriptor, 1, start);
            encoder1.encodeDoubleElement(descriptor, 2, obj.end);
            encoder1.encodeStringElement(descriptor, 3, obj.text);
            if (encoder1.shouldEncodeElementDefault(descriptor, 4) || noSpeechProb != null) {
                encoder1.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, noSpeechProb);
            }
            encoder1.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GroqSegment) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
