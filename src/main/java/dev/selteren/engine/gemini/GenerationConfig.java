/*
 * Holds generation settings as an immutable value with five optional fields (temperature,
 * maxOutputTokens, responseMimeType, a raw JSON schema object and a thinkingConfig) and gives it a
 * kotlinx.serialization serializer. The deserializer builds instances through the bit-mask
 * constructor, which turns unseen elements into nulls. Callers can use the direct constructor, or
 * the defaulting one, which sets responseMimeType to "application/json" unless masked and always
 * leaves maxOutputTokens null. serialize writes only non-null fields unless the encoder asks for
 * defaults. All five child serializers are built-in or nested ones made nullable, so no lazy list
 * slots are needed.
 */
package dev.selteren.engine.gemini;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import unnamed.BuiltinSerializers;
import unnamed.EmptyArrays;
import unnamed.GeneratedSerializerMarker;
import unnamed.Intrinsics;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;

@SerializableMarker
public final class GenerationConfig {
    /**
     * Boxed types let null stand for "not set", which serialize then omits.
     */
    public final Double temperature;
    public final Integer maxOutputTokens;
    public final String responseMimeType;
    /**
     * The schema is kept as a JsonObject tree and passed through JsonObjectSerializer without a
     * typed model, which ties this element to the Json format.
     */
    public final JsonObject responseJsonSchema;
    public final ThinkingConfig thinkingConfig;

    // Used by the deserializer: each bit of seenMask marks a field that was present in the input
    public GenerationConfig(int seenMask, Double temperature, Integer maxOutputTokens, String responseMimeType, JsonObject responseJsonSchema, ThinkingConfig thinkingConfig) {
        if ((seenMask & 1) == 0) {
            this.temperature = null;
        } else {
            this.temperature = temperature;
        }
        if ((seenMask & 2) == 0) {
            this.maxOutputTokens = null;
        } else {
            this.maxOutputTokens = maxOutputTokens;
        }
        if ((seenMask & 4) == 0) {
            this.responseMimeType = null;
        } else {
            this.responseMimeType = responseMimeType;
        }
        if ((seenMask & 8) == 0) {
            this.responseJsonSchema = null;
        } else {
            this.responseJsonSchema = responseJsonSchema;
        }
        if ((seenMask & 0x10) == 0) {
            this.thinkingConfig = null;
            return;
        }
        this.thinkingConfig = thinkingConfig;
    }
    
    /**
     * Stores all five arguments as given; nulls are allowed for every field.
     */
    public GenerationConfig(Double temperature, Integer maxOutputTokens, String responseMimeType, JsonObject responseJsonSchema, ThinkingConfig thinkingConfig) {
        this.temperature = temperature;
        this.maxOutputTokens = maxOutputTokens;
        this.responseMimeType = responseMimeType;
        this.responseJsonSchema = responseJsonSchema;
        this.thinkingConfig = thinkingConfig;
    }
    
    // Each set bit of mask leaves the matching field null
    public GenerationConfig(Double temperature, JsonObject responseJsonSchema, ThinkingConfig thinkingConfig, int mask) {
        // maxOutputTokens is null whatever the mask, and bit 2 is never tested. With mask 0,
        // responseMimeType becomes "application/json". Example: temperature 0.7 with mask 4 gives
        // temperature 0.7, maxOutputTokens null, responseMimeType null, and the schema and
        // thinkingConfig as given. Mask 1 instead nulls temperature and keeps the JSON MIME type.
        this((mask & 1) != 0 ? null : temperature, null, (mask & 4) != 0 ? null : "application/json", (mask & 8) != 0 ? null : responseJsonSchema, (mask & 16) != 0 ? null : thinkingConfig);
    }             
    
    /**
     * Single Companion instance; this class has no static serializer(), so callers reach the
     * serializer through Companion.serializer() or $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    
    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Private, so that the INSTANCE made in the static block is the only instance.
         */
        private $serializer() {}
        
        @Override
        public KSerializer[] childSerializers() {
            // Order must match descriptor indices 0–4. All entries are wrapped by BuiltinSerializers.getNullable because
            // every field may be null.
            return new KSerializer[] {
                BuiltinSerializers.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializers.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializers.getNullable(JsonObjectSerializer.INSTANCE),
                BuiltinSerializers.getNullable(ThinkingConfig.$serializer.INSTANCE) };
        }
        
        /**
         * No type parameters, hence an empty serializer array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }
        
        /**
         * Writes elements 0 to 4 in descriptor order between beginStructure and endStructure, each
         * guarded by the same null-or-encode-defaults test.
         */
        public void serialize(Encoder encoder, GenerationConfig value) {
            ThinkingConfig thinkingConfig = value.thinkingConfig;
            JsonObject responseJsonSchema = value.responseJsonSchema;
            String responseMimeType = value.responseMimeType;
            Integer maxOutputTokens = value.maxOutputTokens;
            Double temperature = value.temperature;
            CompositeEncoder output = encoder.beginStructure($serializer.descriptor);
            // Example: a config from the defaulting constructor with mask 0 and a null temperature
            // writes responseMimeType but skips temperature and maxOutputTokens, unless the format
            // encodes defaults.
            if(output.shouldEncodeElementDefault($serializer.descriptor, 0) || temperature != null)
                output.encodeNullableSerializableElement($serializer.descriptor, 0, DoubleSerializer.INSTANCE, temperature);

            if(output.shouldEncodeElementDefault($serializer.descriptor, 1) || maxOutputTokens != null)
                output.encodeNullableSerializableElement($serializer.descriptor, 1, IntSerializer.INSTANCE, maxOutputTokens);

            if(output.shouldEncodeElementDefault($serializer.descriptor, 2) || responseMimeType != null)
                output.encodeNullableSerializableElement($serializer.descriptor, 2, StringSerializer.INSTANCE, responseMimeType);

            if(output.shouldEncodeElementDefault($serializer.descriptor, 3) || responseJsonSchema != null)
                output.encodeNullableSerializableElement($serializer.descriptor, 3, JsonObjectSerializer.INSTANCE, responseJsonSchema);

            if(output.shouldEncodeElementDefault($serializer.descriptor, 4) || thinkingConfig != null)
                output.encodeNullableSerializableElement($serializer.descriptor, 4, ThinkingConfig.$serializer.INSTANCE, thinkingConfig);

            output.endStructure($serializer.descriptor);
        }

        /**
         * Bridge for the untyped interface method; a value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GenerationConfig) value);
        }
        
        /**
         * Loops until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE), decoding each
         * reported element with its nullable serializer and ORing its bit into seenMask. Elements
         * may arrive in any order.
         */
        @Override
        public GenerationConfig deserialize(Decoder decoder) {
            Double temperature = null;
            Integer maxOutputTokens = null;
            String responseMimeType = null;
            JsonObject responseJsonSchema = null;
            ThinkingConfig thinkingConfig = null;
            int seenMask = 0;
            CompositeDecoder input = decoder.beginStructure($serializer.descriptor);
            boolean reading = true;
            while(reading) {
                int index = input.decodeElementIndex($serializer.descriptor);
                if(index == -1) {
                    reading = false;
                } else {
                    switch(index) {
                        case 0 :
                            // The previous local value is handed in as the old value and replaced
                            // by the result; the bit is set even when the decoded value is null.
                            temperature = (Double)input.decodeNullableSerializableElement($serializer.descriptor, 0, DoubleSerializer.INSTANCE, temperature);
                            seenMask |= 1;
                            break;
                        case 1 :
                            maxOutputTokens = (Integer)input.decodeNullableSerializableElement($serializer.descriptor, 1, IntSerializer.INSTANCE, maxOutputTokens);
                            seenMask |= 2;
                            break;
                        case 2 :
                            responseMimeType = (String)input.decodeNullableSerializableElement($serializer.descriptor, 2, StringSerializer.INSTANCE, responseMimeType);
                            seenMask |= 4;
                            break;
                        case 3 :
                            // The JSON schema is read back as a raw JsonObject, so its contents
                            // are not checked here.
                            responseJsonSchema = (JsonObject)input.decodeNullableSerializableElement($serializer.descriptor, 3, JsonObjectSerializer.INSTANCE, responseJsonSchema);
                            seenMask |= 8;
                            break;
                        case 4 :
                            thinkingConfig = (ThinkingConfig)input.decodeNullableSerializableElement($serializer.descriptor, 4, ThinkingConfig.$serializer.INSTANCE, thinkingConfig);
                            // 16 equals the 0x10 that the mask constructor tests for
                            // thinkingConfig. Example: temperature plus thinkingConfig yields
                            // seenMask 17.
                            seenMask |= 16;
                            break;
                        default :
                            // Any index outside 0 to 4 is reported through
                            // SerializationErrors.unknownField.
                            SerializationErrors.unknownField(index);
                            return null;
                    }
                }
            }
            input.endStructure($serializer.descriptor);
            // Called only after endStructure, once the whole structure has been read.
            return new GenerationConfig(seenMask, temperature, maxOutputTokens, responseMimeType, responseJsonSchema, thinkingConfig);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }    

        public static final $serializer INSTANCE;    
    
        private static final SerialDescriptor descriptor;
        
        static {
            INSTANCE = new $serializer();
            // Names the structure by the fully qualified class name with 5 elements, all optional.
            // The order of the addElement calls fixes the indices and mask bits used above.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.GenerationConfig", $serializer.INSTANCE, 5);
            desc.addElement("temperature", true);
            desc.addElement("maxOutputTokens", true);
            desc.addElement("responseMimeType", true);
            desc.addElement("responseJsonSchema", true);
            desc.addElement("thinkingConfig", true);
            descriptor = desc;
        }
    }
    /**
     * Compares the five fields in declaration order with Intrinsics.areEqual and returns false at
     * the first difference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if(!(other instanceof GenerationConfig)) return false;
        if(!Intrinsics.areEqual(this.temperature, ((GenerationConfig)other).temperature)) return false;
        if(!Intrinsics.areEqual(this.maxOutputTokens, ((GenerationConfig)other).maxOutputTokens)) return false;
        if(!Intrinsics.areEqual(this.responseMimeType, ((GenerationConfig)other).responseMimeType)) return false;
        if(!Intrinsics.areEqual(this.responseJsonSchema, ((GenerationConfig)other).responseJsonSchema)) return false;
        return Intrinsics.areEqual(this.thinkingConfig, ((GenerationConfig)other).thinkingConfig);
    }
    
    @Override
    public int hashCode() {
        Double temp = this.temperature;
        // Each field's hash (0 for null) is added and the sum multiplied by 31, except after the
        // last field, and int overflow wraps. Example: with all fields null the result is 0; with
        // only thinkingConfig set it is just that object's hash.
        int hash = (temp == null ? 0 : temp.hashCode()) * 31;
        Integer maxTokens = this.maxOutputTokens;
        hash = (hash + (maxTokens == null ? 0 : maxTokens.hashCode())) * 31;
        String mimeType = this.responseMimeType;
        hash = (hash + (mimeType == null ? 0 : ((String)mimeType).hashCode())) * 31;
        JsonObject schema = this.responseJsonSchema;
        hash = (hash + (schema == null ? 0 : schema.hashCode())) * 31;
        ThinkingConfig thinking = this.thinkingConfig;
        return hash + (thinking == null ? 0 : thinking.hashCode());
    }
    
    @Override
    public String toString() {
        // Produces GenerationConfig(temperature=..., maxOutputTokens=..., responseMimeType=...,
        // responseJsonSchema=..., thinkingConfig=...), with null fields printed as "null" by
        // StringBuilder.append.
        StringBuilder builder = new StringBuilder();
        builder.append("GenerationConfig(temperature=");
        builder.append(this.temperature);
        builder.append(", maxOutputTokens=");
        builder.append(this.maxOutputTokens);
        builder.append(", responseMimeType=");
        builder.append(this.responseMimeType);
        builder.append(", responseJsonSchema=");
        builder.append(this.responseJsonSchema);
        builder.append(", thinkingConfig=");
        builder.append(this.thinkingConfig);
        builder.append(')');
        return builder.toString();
    }
}
