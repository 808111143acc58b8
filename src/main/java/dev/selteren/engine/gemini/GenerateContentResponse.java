/*
 * Holds a response as an immutable value with four optional fields (a list of candidates, prompt
 * feedback, usage metadata and a model version string) and gives it a kotlinx.serialization
 * serializer. The only constructor takes a bit mask, and deserialize builds instances through it.
 * Every element may be absent, and each absent element becomes a null field, with no
 * required-field failure. serialize writes each field only when it is non-null or the encoder asks
 * for defaults. The candidates list serializer is created lazily in listSerializers[0] and shared
 * by childSerializers, serialize and deserialize.
 */
package dev.selteren.engine.gemini;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BuiltinSerializers;
import unnamed.EmptyArrays;
import unnamed.GeneratedSerializerMarker;
import unnamed.Intrinsics;
import unnamed.SerializableMarker;
import unnamed.SerializerFactory;
import unnamed.SerializationErrors;

@SerializableMarker
public final class GenerateContentResponse {
    /**
     * Element serializer comes from listSerializers[0]; null when the input had no candidates
     * element.
     */
    public final List<Candidate> candidates;
    public final PromptFeedback promptFeedback;
    public final UsageMetadata usageMetadata;
    public final String modelVersion;
    
    // Used by the deserializer: each bit of seenMask marks a field that was present in the input
    public GenerateContentResponse(int seenMask, List candidates,
        PromptFeedback promptFeedback,
        UsageMetadata usageMetadata,
        String modelVersion) 
    {
        if ((seenMask & 1) == 0) {
            this.candidates = null;
        } else {
            this.candidates = candidates;
        }
        if ((seenMask & 2) == 0) {
            this.promptFeedback = null;
        } else {
            this.promptFeedback = promptFeedback;
        }
        if ((seenMask & 4) == 0) {
            this.usageMetadata = null;
        } else {
            this.usageMetadata = usageMetadata;
        }
        if ((seenMask & 8) == 0) {
            this.modelVersion = null;
            return;
        }
        this.modelVersion = modelVersion;
    }          
    
    /**
     * Single Companion instance through which the static serializer() reaches
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    
    /** The generated serializer, as Kotlin callers ask for it (GenerateContentResponse.serializer()). */
    
    public static KSerializer<GenerateContentResponse> serializer() {
    
        // Narrows the raw KSerializer from Companion to the typed form with an unchecked cast.
        return (KSerializer<GenerateContentResponse>) Companion.serializer();
    
    }
    
    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    /**
     * Only index 0, the candidates list, needs a lazily built serializer. The null slots belong to
     * elements whose serializers are referenced directly. PUBLICATION mode may run the factory
     * more than once under contention, but it publishes a single value.
     */
    public static final Lazy[] listSerializers = new Lazy[] {
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte)27)), null, null, null };
    
    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Private, so that the INSTANCE created in the static block is the only instance.
         */
        private $serializer() {}
        
        @Override
        public KSerializer[] childSerializers() {
            // Order must match descriptor indices 0–3. Every entry is wrapped by BuiltinSerializers.getNullable because
            // every field may be null.
            return new KSerializer[] {
                BuiltinSerializers.getNullable((KSerializer)listSerializers[0].getValue()),
                BuiltinSerializers.getNullable(PromptFeedback.$serializer.INSTANCE),
                BuiltinSerializers.getNullable(UsageMetadata.$serializer.INSTANCE),
                BuiltinSerializers.getNullable(StringSerializer.INSTANCE) };
        }
        
        /**
         * No type parameters, hence an empty serializer array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }
        
        /**
         * Writes elements 0 to 3 in descriptor order between beginStructure and endStructure. Each
         * element is guarded the same way, so the output holds only the non-null fields unless the
         * format encodes defaults.
         */
        public void serialize(Encoder encoder, GenerateContentResponse value) {
            String modelVersion = value.modelVersion;
            UsageMetadata usageMetadata = value.usageMetadata;
            PromptFeedback promptFeedback = value.promptFeedback;
            List candidates = value.candidates;
            CompositeEncoder output = encoder.beginStructure($serializer.descriptor);
            Lazy[] serializers = listSerializers;
            // With candidates null and shouldEncodeElementDefault false, element 0 is skipped
            // entirely instead of being written as null.
            if(output.shouldEncodeElementDefault($serializer.descriptor, 0) || candidates != null)
                output.encodeNullableSerializableElement($serializer.descriptor, 0, (KSerializer)serializers[0].getValue(), candidates);

            if(output.shouldEncodeElementDefault($serializer.descriptor, 1) || promptFeedback != null)
                output.encodeNullableSerializableElement($serializer.descriptor, 1, PromptFeedback.$serializer.INSTANCE, promptFeedback);

            if(output.shouldEncodeElementDefault($serializer.descriptor, 2) || usageMetadata != null)
                output.encodeNullableSerializableElement($serializer.descriptor, 2, UsageMetadata.$serializer.INSTANCE, usageMetadata);

            // modelVersion uses the built-in String serializer made nullable, matching the last
            // childSerializers entry.
            if(output.shouldEncodeElementDefault($serializer.descriptor, 3) || modelVersion != null)
                output.encodeNullableSerializableElement($serializer.descriptor, 3, StringSerializer.INSTANCE, modelVersion);

            output.endStructure($serializer.descriptor);
        }

        /**
         * Bridge for the untyped interface method; a value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GenerateContentResponse) value);
        }
        
        /**
         * Loops until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). It decodes
         * each reported element with the serializer for its index and ORs that index's bit into
         * seenMask. The mask constructor then turns unseen elements into nulls.
         */
        @Override
        public GenerateContentResponse deserialize(Decoder decoder) {
            PromptFeedback promptFeedback = null;
            UsageMetadata usageMetadata = null;
            String modelVersion = null;
            List candidates = null;
            int seenMask = 0;
            CompositeDecoder input = decoder.beginStructure($serializer.descriptor);
            Lazy[] serializers = listSerializers;
            boolean reading = true;
            while(reading) {
                int index = input.decodeElementIndex($serializer.descriptor);
                if(index == -1) {
                    reading = false;
                } else {
                    switch(index) {
                        case 0 :
                            // The previous local value is passed as the old value and replaced by
                            // the result; the bit is set whether the decoded value is null or not.
                            candidates = (List)input.decodeNullableSerializableElement($serializer.descriptor, 0, (KSerializer)serializers[0].getValue(), candidates);
                            seenMask |= 1;
                            break;
                        case 1 :
                            promptFeedback = (PromptFeedback)input.decodeNullableSerializableElement($serializer.descriptor, 1, PromptFeedback.$serializer.INSTANCE, promptFeedback);
                            seenMask |= 2;
                            break;
                        case 2 :
                            usageMetadata = (UsageMetadata)input.decodeNullableSerializableElement($serializer.descriptor, 2, UsageMetadata.$serializer.INSTANCE, usageMetadata);
                            seenMask |= 4;
                            break;
                        case 3 :
                            // Example: an input holding only usageMetadata and modelVersion ends
                            // with seenMask 4 | 8 = 12.
                            modelVersion = (String)input.decodeNullableSerializableElement($serializer.descriptor, 3, StringSerializer.INSTANCE, modelVersion);
                            seenMask |= 8;
                            break;
                        default :
                            // An index outside 0 to 3 is reported through
                            // SerializationErrors.unknownField.
                            SerializationErrors.unknownField(index);
                            return null;
                    }
                }
            }
            input.endStructure($serializer.descriptor);
            // Built only after endStructure, so the whole structure has been read before any field
            // is fixed.
            return new GenerateContentResponse(seenMask, candidates, promptFeedback, usageMetadata, modelVersion);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }    

        public static final $serializer INSTANCE;    
    
        private static final SerialDescriptor descriptor;
        
        static {
            INSTANCE = new $serializer();
            // The structure is named by the fully qualified class name with 4 elements, all marked
            // optional. The order of the addElement calls defines the indices used by serialize,
            // deserialize and the mask bits.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.GenerateContentResponse", $serializer.INSTANCE, 4);
            desc.addElement("candidates", true);
            desc.addElement("promptFeedback", true);
            desc.addElement("usageMetadata", true);
            desc.addElement("modelVersion", true);
            descriptor = desc;
        }
    }
    
    /**
     * Compares the four fields in declaration order with Intrinsics.areEqual, stopping at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if(!(other instanceof GenerateContentResponse)) return false;
        if(!Intrinsics.areEqual(this.candidates, ((GenerateContentResponse)other).candidates)) return false;
        if(!Intrinsics.areEqual(this.promptFeedback, ((GenerateContentResponse)other).promptFeedback)) return false;
        if(!Intrinsics.areEqual(this.usageMetadata, ((GenerateContentResponse)other).usageMetadata)) return false;
        return Intrinsics.areEqual(this.modelVersion, ((GenerateContentResponse)other).modelVersion);
    }
    
    @Override
    public int hashCode() {
        List candidateList = this.candidates;
        // Each field's hash (0 for null) is added and the sum multiplied by 31, except after the
        // last field. Example: with only candidates set and list hash h, the result is h * 29791
        // (31 cubed), wrapping on int overflow; with all fields null it is 0.
        int hash = (candidateList == null ? 0 : ((List)candidateList).hashCode()) * 31;
        PromptFeedback feedback = this.promptFeedback;
        hash = (hash + (feedback == null ? 0 : feedback.hashCode())) * 31;
        UsageMetadata metadata = this.usageMetadata;
        hash = (hash + (metadata == null ? 0 : metadata.hashCode())) * 31;
        String version = this.modelVersion;
        return hash + (version == null ? 0 : ((String)version).hashCode());
    }
    
    @Override
    public String toString() {
        // Produces GenerateContentResponse(candidates=..., promptFeedback=..., usageMetadata=...,
        // modelVersion=...), with null fields printed as "null" by StringBuilder.append.
        StringBuilder builder = new StringBuilder();
        builder.append("GenerateContentResponse(candidates=");
        builder.append(this.candidates);
        builder.append(", promptFeedback=");
        builder.append(this.promptFeedback);
        builder.append(", usageMetadata=");
        builder.append(this.usageMetadata);
        builder.append(", modelVersion=");
        builder.append(this.modelVersion);
        builder.append(')');
        return builder.toString();
    }
}
