package dev.selteren.engine.gemini;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializationErrors;
import unnamed.az2;
import unnamed.br;
import unnamed.c30;
import unnamed.e51;
import unnamed.fh0;
import unnamed.hk0;
import unnamed.hp4;
import unnamed.kh1;
import unnamed.kw3;
import unnamed.li;
import unnamed.pp1;
import unnamed.rl3;
import unnamed.sp1;
import unnamed.tn1;

/**
 * Generation settings with five optional fields. The seenMask bits follow field order: temperature
 * 1, maxOutputTokens 2, responseMimeType 4, responseJsonSchema 8, thinkingConfig 0x10.
 */
@rl3
public final class GenerationConfig {
    public final Double temperature;
    public final Integer maxOutputTokens;
    public final String responseMimeType;
    public final pp1 responseJsonSchema;
    public final ThinkingConfig thinkingConfig;

    // Used by the deserializer: each bit of seenMask marks a field that was present in the input
    public GenerationConfig(int seenMask, Double temperature, Integer maxOutputTokens, String responseMimeType, pp1 responseJsonSchema, ThinkingConfig thinkingConfig) {
        // An absent field is stored as null, not as the passed argument. For example, seenMask
        // 0x11 keeps only temperature and thinkingConfig.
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
     * Stores every argument as given; no field is checked.
     */
    public GenerationConfig(Double temperature, Integer maxOutputTokens, String responseMimeType, pp1 responseJsonSchema, ThinkingConfig thinkingConfig) {
        this.temperature = temperature;
        this.maxOutputTokens = maxOutputTokens;
        this.responseMimeType = responseMimeType;
        this.responseJsonSchema = responseJsonSchema;
        this.thinkingConfig = thinkingConfig;
    }
    
    // Each set bit of mask leaves the matching field null
    public GenerationConfig(Double temperature, pp1 responseJsonSchema, ThinkingConfig thinkingConfig, int mask) {
        // maxOutputTokens is always null here, so mask bit 2 has no effect. Unless bit 4 is set,
        // responseMimeType is fixed to "application/json". For example, mask 25 (16+8+1) nulls
        // temperature, responseJsonSchema and thinkingConfig and keeps the mime type.
        this((mask & 1) != 0 ? null : temperature, null, (mask & 4) != 0 ? null : "application/json", (mask & 8) != 0 ? null : responseJsonSchema, (mask & 16) != 0 ? null : thinkingConfig);
    }             
    
    public static final Companion Companion = new Companion();
    
    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    @fh0
    public static final class $serializer implements e51 {
        private $serializer() {}
        
        @Override
        public KSerializer[] childSerializers() {
            // Order must match descriptor indices 0–4. All entries are wrapped by hp4.E because
            // every field may be null.
            return new KSerializer[] {
                hp4.E(hk0.a),
                hp4.E(kh1.a),
                hp4.E(kw3.a),
                hp4.E(sp1.a),
                hp4.E(ThinkingConfig.$serializer.INSTANCE) };
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return li.r;
        }
        
        public void serialize(Encoder encoder, GenerationConfig value) {
            ThinkingConfig thinkingConfig = value.thinkingConfig;
            pp1 responseJsonSchema = value.responseJsonSchema;
            String responseMimeType = value.responseMimeType;
            Integer maxOutputTokens = value.maxOutputTokens;
            Double temperature = value.temperature;
            br output = encoder.a($serializer.descriptor);
            // A field is written when t0 reports true or the value is non-null. Otherwise a null
            // field is omitted, so a config with all fields null writes no fields unless t0
            // reports true.
            if(output.t0($serializer.descriptor) || temperature != null)
                output.R($serializer.descriptor, 0, hk0.a, temperature);

            if(output.t0($serializer.descriptor) || maxOutputTokens != null)
                output.R($serializer.descriptor, 1, kh1.a, maxOutputTokens);

            if(output.t0($serializer.descriptor) || responseMimeType != null)
                output.R($serializer.descriptor, 2, kw3.a, responseMimeType);

            if(output.t0($serializer.descriptor) || responseJsonSchema != null)
                output.R($serializer.descriptor, 3, sp1.a, responseJsonSchema);

            if(output.t0($serializer.descriptor) || thinkingConfig != null)
                output.R($serializer.descriptor, 4, ThinkingConfig.$serializer.INSTANCE, thinkingConfig);

            output.V($serializer.descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GenerationConfig) value);
        }
        
        @Override
        public GenerationConfig deserialize(Decoder decoder) {
            Double temperature = null;
            Integer maxOutputTokens = null;
            String responseMimeType = null;
            pp1 responseJsonSchema = null;
            ThinkingConfig thinkingConfig = null;
            int seenMask = 0;
            c30 input = decoder.a($serializer.descriptor);
            boolean reading = true;
            while(reading) {
                // Indices arrive in input order; -1 ends decoding.
                int index = input.k($serializer.descriptor);
                if(index == -1) {
                    reading = false;
                } else {
                    switch(index) {
                        case 0 :
                            // The previous value is passed back in, so a repeated key is decoded
                            // with the earlier result available.
                            temperature = (Double)input.o($serializer.descriptor, 0, hk0.a, temperature);
                            seenMask |= 1;
                            break;
                        case 1 :
                            maxOutputTokens = (Integer)input.o($serializer.descriptor, 1, kh1.a, maxOutputTokens);
                            seenMask |= 2;
                            break;
                        case 2 :
                            responseMimeType = (String)input.o($serializer.descriptor, 2, kw3.a, responseMimeType);
                            seenMask |= 4;
                            break;
                        case 3 :
                            responseJsonSchema = (pp1)input.o($serializer.descriptor, 3, sp1.a, responseJsonSchema);
                            seenMask |= 8;
                            break;
                        case 4 :
                            thinkingConfig = (ThinkingConfig)input.o($serializer.descriptor, 4, ThinkingConfig.$serializer.INSTANCE, thinkingConfig);
                            // 16 is the same bit as the 0x10 checked in the seenMask constructor.
                            seenMask |= 16;
                            break;
                        // Indices beyond 4 go to unknownField and never reach the constructor.
                        default :
                            SerializationErrors.unknownField(index);
                            return null;
                    }
                }
            }
            // Only after -1. It pairs with the decoder.a call that opened input.
            input.m($serializer.descriptor);
            return new GenerationConfig(seenMask, temperature, maxOutputTokens, responseMimeType, responseJsonSchema, thinkingConfig);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }    

        public static final $serializer INSTANCE;    
    
        private static final SerialDescriptor descriptor;
        
        static {
            // INSTANCE must exist before az2 takes it; reading it earlier would give null.
            INSTANCE = new $serializer();
            az2 desc = new az2("dev.selteren.engine.gemini.GenerationConfig", $serializer.INSTANCE, 5);
            // The names must stay in the order of indices 0–4 used by serialize and deserialize.
            // All five are flagged true, matching the seenMask constructor, which requires none of
            // them.
            desc.l("temperature", true);
            desc.l("maxOutputTokens", true);
            desc.l("responseMimeType", true);
            desc.l("responseJsonSchema", true);
            desc.l("thinkingConfig", true);
            descriptor = desc;
        }
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if(!(other instanceof GenerationConfig)) return false;
        if(!tn1.h(this.temperature, ((GenerationConfig)other).temperature)) return false;
        if(!tn1.h(this.maxOutputTokens, ((GenerationConfig)other).maxOutputTokens)) return false;
        if(!tn1.h(this.responseMimeType, ((GenerationConfig)other).responseMimeType)) return false;
        if(!tn1.h(this.responseJsonSchema, ((GenerationConfig)other).responseJsonSchema)) return false;
        return tn1.h(this.thinkingConfig, ((GenerationConfig)other).thinkingConfig);
    }
    
    @Override
    public int hashCode() {
        Double temp = this.temperature;
        // Multiplier-31 chain in declaration order, with 0 for each null field. A config with
        // every field null hashes to 0.
        int hash = (temp == null ? 0 : temp.hashCode()) * 31;
        Integer maxTokens = this.maxOutputTokens;
        hash = (hash + (maxTokens == null ? 0 : maxTokens.hashCode())) * 31;
        String mimeType = this.responseMimeType;
        hash = (hash + (mimeType == null ? 0 : ((String)mimeType).hashCode())) * 31;
        pp1 schema = this.responseJsonSchema;
        hash = (hash + (schema == null ? 0 : schema.hashCode())) * 31;
        ThinkingConfig thinking = this.thinkingConfig;
        return hash + (thinking == null ? 0 : thinking.hashCode());
    }
    
    @Override
    public String toString() {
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
