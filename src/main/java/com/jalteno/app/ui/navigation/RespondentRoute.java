/*
 * Serializable navigation route that holds a single respondentId string. Companion.serializer()
 * returns the nested $serializer singleton, which writes respondentId as element 0 of a
 * one-element structure. On reading, it collects in seenFields whether element 0 appeared, and the
 * two-argument constructor throws a missing-field exception when it did not. equals, hashCode and
 * toString depend on respondentId alone.
 */
package com.jalteno.app.ui.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.StringConcat;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.EmptyArrays;
import unnamed.SerializableMarker;
import unnamed.Intrinsics;
import unnamed.TimeFormatKt;
import unnamed.SerializationErrors;

@SerializableMarker
public final class RespondentRoute {
    public static final Companion Companion = new Companion();
    
    /**
     * Required by the descriptor; because hashCode calls respondentId.hashCode(), the value is
     * expected to be non-null.
     */
    public final String respondentId;
    
    // Used by the generated serializer; bit 0 of seen0 tells whether respondentId was read.
    public RespondentRoute(String respondentId, int seen0) {
        // Bit 0 alone decides: 1 means respondentId was decoded, and 0 means it never appeared,
        // which triggers the missing-field exception.
        if (1 != (seen0 & 1)) {
            TimeFormatKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // If the helper returned instead of throwing, throw null would raise
            // NullPointerException, so an unread field can never be assigned.
            throw null;
        }
        this.respondentId = respondentId;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RespondentRoute)) {
            return false;
        }
        RespondentRoute route = (RespondentRoute) other;
        if (!Intrinsics.areEqual(respondentId, route.respondentId)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return respondentId.hashCode();
    }
    
    @Override
    public final String toString() {
        return StringConcat.concat("RespondentRoute(respondentId=", respondentId, ")");
    }
    
    /**
     * Builds the route directly in code, with no seen-field check.
     */
    public RespondentRoute(String respondentId) {
        this.respondentId = respondentId;
    }
    
    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            // One element under the class's qualified name; false makes respondentId required, so
            // the encoder has no default it could skip.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalteno.app.ui.navigation.RespondentRoute", INSTANCE, 1);
            generatedDescriptor.addElement("respondentId", false);
            descriptor = generatedDescriptor;
        }
        
        private $serializer() {}
        
        @Override
        public final KSerializer[] childSerializers() {
            // The array follows element order, and element 0, respondentId, is a string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }
        
        @Override
        public final RespondentRoute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int readMore = 1;
            int seenFields = 0;
            String respondentId = null;
            while (readMore != 0) {
                // Reading stops at index -1; index 0 captures respondentId and sets the seen bit,
                // and any other index is reported as unknown.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        respondentId = input.decodeStringElement(descriptor, 0);
                        seenFields = 1;
                        continue;
                    }
                    SerializationErrors.throwUnknownFieldException(index);
                    return null;
                }
                readMore = 0;
            }
            input.endStructure(descriptor);
            // Example: a structure with no elements leaves seenFields 0 and respondentId null, so
            // this call throws instead of returning.
            return new RespondentRoute(respondentId, seenFields);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public final void serialize(Encoder encoder, RespondentRoute route) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Always written, because a required element has no default to omit.
            output.encodeStringElement(descriptor, 0, route.respondentId);
            output.endStructure(descriptor);
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }
        
        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts to RespondentRoute first; any other value type fails with ClassCastException.
            serialize(encoder, (RespondentRoute) value);
        }
    }
    
    public static final class Companion {
        
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
