/*
 * Holds a request as an immutable value with four fields (a system instruction, a list of
 * contents, a generation config and a list of safety settings) and gives it a
 * kotlinx.serialization serializer that writes and reads it as one structure. Only contents is
 * required. The descriptor marks the other three elements optional. The deserializer records in a
 * bit mask which elements arrived, and the mask constructor throws when contents is missing and
 * sets absent optional fields to null. The two list serializers are built lazily in
 * listSerializers, indexed by descriptor position, and childSerializers, serialize and deserialize
 * all share them.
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
import unnamed.BuiltinSerializers;
import unnamed.EmptyArrays;
import unnamed.Hashing;
import unnamed.GeneratedSerializerMarker;
import unnamed.Intrinsics;
import unnamed.PluginExceptions;
import unnamed.PluginExceptions;
import unnamed.SerializableMarker;
import unnamed.SerializerFactory;
import unnamed.SerializationErrors;

@SerializableMarker
public final class GenerateContentRequest {
    public final Content systemInstruction;
    public final List<Content> contents;
    public final GenerationConfig generationConfig;
    /**
     * safetySettings is an untyped List; its elements are encoded and decoded by the serializer
     * held in listSerializers[3].
     */
    public final List safetySettings;
    
    /**
     * Stores the four arguments as given, without the required-field check that the mask
     * constructor performs.
     */
    public GenerateContentRequest(
            Content systemInstruction, 
            List<Content> contents, 
            GenerationConfig generationConfig, 
            List safetySettings) 
    {
        this.systemInstruction = systemInstruction;
        this.contents = contents;
        this.generationConfig = generationConfig;
        this.safetySettings = safetySettings;
    }          

    // Used by the deserializer: each bit of seenMask marks a field that was present in the input
    public GenerateContentRequest(int seenMask, Content systemInstruction, List contents,
            GenerationConfig generationConfig, List safetySettings) {
        // Bit 2 stands for contents (descriptor index 1), the only required element. When the bit
        // is clear, the missing-field exception gets the descriptor so it can name the field. For
        // example, seenMask 5 (systemInstruction and generationConfig only) gives 5 & 2 = 0 and
        // fails here.
        if (2 != (seenMask & 2)) {
            PluginExceptions.throwMissingFieldException(seenMask, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 1, 4 and 8 stand for indices 0, 2 and 3. An element absent from the input leaves
        // its field null, the same value that serialize omits when it skips null optional fields.
        if ((seenMask & 1) == 0) {
            this.systemInstruction = null;
        } else {
            this.systemInstruction = systemInstruction;
        }
        // No mask test is needed here, because the check above has already proved that bit 2 is
        // set.
        this.contents = contents;
        if ((seenMask & 4) == 0) {
            this.generationConfig = null;
        } else {
            this.generationConfig = generationConfig;
        }
        if ((seenMask & 8) == 0) {
            this.safetySettings = null;
            return;
        }
        this.safetySettings = safetySettings;
    }
    
    /**
     * Single Companion instance; the static serializer() below goes through it to reach
     * $serializer.INSTANCE.
     */
    public static final GenerateContentRequest.Companion Companion = new GenerateContentRequest.Companion();
    
    /** The generated serializer, as Kotlin callers ask for it (GenerateContentRequest.serializer()). */
    
    public static KSerializer<GenerateContentRequest> serializer() {
    
        // Companion.serializer() returns a raw KSerializer, hence the unchecked cast to the typed
        // form.
        return (KSerializer<GenerateContentRequest>) Companion.serializer();
    
    }
    
    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    /**
     * One slot per descriptor index. The list-typed elements 1 and 3 get a Lazy that builds their
     * serializer on the first getValue(). The other slots are null because those elements use
     * serializers referenced directly. PUBLICATION mode lets racing threads each run the factory,
     * but every caller then sees the first value stored.
     */
    public static final Lazy[] listSerializers = new Lazy[] {
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte)25)),
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte)26))
    };
    
    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Private, so that the static block's INSTANCE is the only instance, and descriptor and
         * Companion both hand it out.
         */
        private $serializer() {}
        
        @Override
        public KSerializer[] childSerializers() {
            // Order must match descriptor indices 0–3. contents is the only entry not wrapped by
            // BuiltinSerializers.getNullable, matching its required status.
            return new KSerializer[] {
                BuiltinSerializers.getNullable(Content.$serializer.INSTANCE),
                (KSerializer)listSerializers[1].getValue(),
                BuiltinSerializers.getNullable(GenerationConfig.$serializer.INSTANCE),
                BuiltinSerializers.getNullable((KSerializer)listSerializers[3].getValue()) };
        }
        
        /**
         * The class has no type parameters, so there are no serializers to supply for them.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }
        
        /**
         * Opens a structure on the shared descriptor and writes the elements in index order 0 to
         * 3. Only contents is written unconditionally. endStructure then closes the structure that
         * beginStructure opened.
         */
        public void serialize(Encoder encoder, GenerateContentRequest value) {
            Content systemInstruction = value.systemInstruction;
            CompositeEncoder output = encoder.beginStructure($serializer.descriptor);
            Lazy[] serializers = listSerializers;
            List contents = value.contents;
            GenerationConfig generationConfig = value.generationConfig;
            List safetySettings = value.safetySettings;
            // A null optional field is left out entirely unless the encoder asks to encode
            // defaults. For example, with systemInstruction null and shouldEncodeElementDefault
            // returning false, element 0 is not written at all rather than written as null.
            if(output.shouldEncodeElementDefault($serializer.descriptor, 0) || systemInstruction != null)
                output.encodeNullableSerializableElement($serializer.descriptor, 0, Content.$serializer.INSTANCE, systemInstruction);

            // contents goes through the plain, non-nullable list serializer, matching its required
            // status in the descriptor.
            output.encodeSerializableElement($serializer.descriptor, 1, (KSerializer)serializers[1].getValue(), contents);
            if(output.shouldEncodeElementDefault($serializer.descriptor, 2) || generationConfig != null)
                output.encodeNullableSerializableElement($serializer.descriptor, 2, GenerationConfig.$serializer.INSTANCE, generationConfig);

            if(output.shouldEncodeElementDefault($serializer.descriptor, 3) || safetySettings != null)
                output.encodeNullableSerializableElement($serializer.descriptor, 3, (KSerializer)serializers[3].getValue(), safetySettings);

            output.endStructure($serializer.descriptor);
        }

        /**
         * Bridge for the untyped GeneratedSerializer method; a value of another type fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GenerateContentRequest) value);
        }
        
        /**
         * Reads elements in whatever order decodeElementIndex reports them. It decodes each one
         * with the serializer for its index and sets that index's bit in seenMask. The mask
         * constructor then decides which fields are missing.
         */
        @Override
        public GenerateContentRequest deserialize(Decoder decoder) {
            Content systemInstruction = null;
            GenerationConfig generationConfig = null;
            List safetySettings = null;
            int seenMask = 0;
            CompositeDecoder input = decoder.beginStructure($serializer.descriptor);
            Lazy[] serializers = listSerializers;
            List contents = null;
            boolean reading = true;
            while(reading) {
                // -1 is CompositeDecoder.DECODE_DONE, the signal that the structure has no more
                // elements.
                int index = input.decodeElementIndex($serializer.descriptor);
                if(index == -1) {
                    reading = false;
                } else {
                    switch(index) {
                        case 0 :
                            // The value decoded so far is passed as the previous value, and the
                            // result replaces the local. A repeated element keeps its bit set,
                            // since OR-ing the same bit again changes nothing.
                            systemInstruction = (Content)input.decodeNullableSerializableElement($serializer.descriptor, 0, Content.$serializer.INSTANCE, systemInstruction);
                            seenMask |= 1;
                            break;
                        case 1 :
                            // Example: an input with contents and generationConfig sets bits 2 and
                            // 4, giving seenMask 6, which passes the required-field check.
                            contents = (List)input.decodeSerializableElement($serializer.descriptor, 1, (KSerializer)serializers[1].getValue(), contents);
                            seenMask |= 2;
                            break;
                        case 2 :
                            generationConfig = (GenerationConfig)input.decodeNullableSerializableElement($serializer.descriptor, 2, GenerationConfig.$serializer.INSTANCE, generationConfig);
                            seenMask |= 4;
                            break;
                        case 3 :
                            safetySettings = (List)input.decodeNullableSerializableElement($serializer.descriptor, 3, (KSerializer)serializers[3].getValue(), safetySettings);
                            seenMask |= 8;
                            break;
                        default :
                            // Any index outside 0 to 3 is reported through
                            // SerializationErrors.unknownField.
                            SerializationErrors.unknownField(index);
                            return null;
                    }
                }
            }
            input.endStructure($serializer.descriptor);
            // endStructure runs before construction, so a missing contents is reported only after
            // the whole structure has been read.
            return new GenerateContentRequest(seenMask, systemInstruction, contents, generationConfig, safetySettings);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }    

        public static final $serializer INSTANCE;    
    
        private static final SerialDescriptor descriptor;
        
        static {
            INSTANCE = new $serializer();
            // Names the structure by the fully qualified class name with 4 elements. The order of
            // the addElement calls fixes the indices 0 to 3 that childSerializers, serialize,
            // deserialize and the mask bits all rely on.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.GenerateContentRequest", $serializer.INSTANCE, 4);
            desc.addElement("systemInstruction", true);
            // false marks contents as the one required element, matching the bit-2 check in the
            // mask constructor.
            desc.addElement("contents", false);
            desc.addElement("generationConfig", true);
            desc.addElement("safetySettings", true);
            descriptor = desc;
        }
    }
    
    /**
     * Compares the four fields in declaration order with Intrinsics.areEqual and returns false at
     * the first difference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if(!(other instanceof GenerateContentRequest)) return false;
        if(!Intrinsics.areEqual(this.systemInstruction, ((GenerateContentRequest)other).systemInstruction)) return false;
        if(!Intrinsics.areEqual(this.contents, ((GenerateContentRequest)other).contents)) return false;
        if(!Intrinsics.areEqual(this.generationConfig, ((GenerateContentRequest)other).generationConfig)) return false;
        return Intrinsics.areEqual(this.safetySettings, ((GenerateContentRequest)other).safetySettings);
    }
    
    @Override
    public int hashCode() {
        Content instruction = this.systemInstruction;
        // Seeds the hash with systemInstruction's hash times 31 (0 for null) and passes it with
        // contents to Hashing.accumulate. Each later field's hash (0 for null) is then added, and
        // the running sum is multiplied by 31 before the next field. Int overflow simply wraps.
        int hash = Hashing.accumulate((instruction == null ? 0 : instruction.hashCode()) * 31, 31, contents);
        GenerationConfig config = this.generationConfig;
        hash = (hash + (config == null ? 0 : config.hashCode())) * 31;
        List settings = this.safetySettings;
        return hash + (settings != null ? settings.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        // Produces GenerateContentRequest(systemInstruction=..., contents=...,
        // generationConfig=..., safetySettings=...); StringBuilder.append prints a null field as
        // "null".
        StringBuilder builder = new StringBuilder();
        builder.append("GenerateContentRequest(systemInstruction=");
        builder.append(this.systemInstruction);
        builder.append(", contents=");
        builder.append(this.contents);
        builder.append(", generationConfig=");
        builder.append(this.generationConfig);
        builder.append(", safetySettings=");
        builder.append(this.safetySettings);
        builder.append(')');
        return builder.toString();
    }
}
