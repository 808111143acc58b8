/*
 * Serializable navigation route carrying one optional boolean, interview, which defaults to false.
 * The nested $serializer writes it as element 0 only when it is true or when the encoder asks for
 * defaults, and while decoding it tracks in seenFields whether the element arrived. The
 * two-argument constructor then uses false when the element did not arrive, so a false value
 * round-trips even when nothing is written. equals, hashCode and toString depend only on
 * interview.
 */
package com.jalteno.app.ui.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.EmptyArrays;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;

@SerializableMarker
public final class RecordRoute {
    public static final Companion Companion = new Companion();
    /**
     * Used in the value-based equals and hashCode, so two routes with the same flag compare equal.
     */
    public final boolean interview;
    
    // Used by the generated serializer; interview defaults to false when bit 0 of seen0 is clear.
    public RecordRoute(int seen0, boolean interview) {
        // A clear bit 0 means the element was absent, so the field takes its default and the
        // passed interview is ignored; unlike the required-field routes, this constructor never
        // throws.
        if ((seen0 & 1) == 0) {
            this.interview = false;
            return;
        }
        this.interview = interview;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordRoute)) {
            return false;
        }
        RecordRoute route = (RecordRoute) other;
        return interview == route.interview;
    }
    
    @Override
    public final int hashCode() {
        return Boolean.hashCode(interview);
    }
    
    @Override
    public final String toString() {
        return "RecordRoute(interview=" + interview + ")";
    }
    
    public RecordRoute(boolean interview) {
        this.interview = interview;
    }
    
    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalteno.app.ui.navigation.RecordRoute", INSTANCE, 1);
            // true marks interview as optional, which lets serialize leave it out and lets
            // decoding accept its absence.
            generatedDescriptor.addElement("interview", true);
            descriptor = generatedDescriptor;
        }
        
        private $serializer() {}
        
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }
        
        @Override
        public final RecordRoute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int readMore = 1;
            int seenFields = 0;
            // Starts at the default, though the constructor, not this initial value, decides the
            // result through seenFields.
            boolean interview = false;
            while (readMore != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        interview = input.decodeBooleanElement(descriptor, 0);
                        seenFields = 1;
                        continue;
                    }
                    SerializationErrors.throwUnknownFieldException(index);
                    return null;
                }
                readMore = 0;
            }
            input.endStructure(descriptor);
            // Trace: an encoder that skips defaults writes nothing for false, decoding ends with
            // seenFields 0, and the constructor yields interview false.
            return new RecordRoute(seenFields, interview);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public final void serialize(Encoder encoder, RecordRoute route) {
            // Read before the structure opens; a true value is always written, whatever the
            // encoder's policy, since only false equals the default.
            boolean interview = route.interview;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The default value is only written when the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || interview) {
                output.encodeBooleanElement(descriptor, 0, interview);
            }
            output.endStructure(descriptor);
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
        }
        
        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value that is not a RecordRoute raises ClassCastException at
            // the cast.
            serialize(encoder, (RecordRoute) value);
        }
    }
    
    public static final class Companion {
        
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
