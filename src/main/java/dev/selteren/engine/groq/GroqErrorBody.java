/*
 * Wraps an optional GroqError under the element name error and carries its kotlinx.serialization
 * serializer. Deserialize sets seen to 1 when it reads error, and the constructor keeps the value
 * only then. Serialize leaves error out when it is null, unless defaults are requested. The static
 * serializer() method returns the same $serializer singleton that Companion.serializer() returns,
 * typed as a KSerializer of this class.
 */
package dev.selteren.engine.groq;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptyArrays;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.BuiltinSerializers;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import unnamed.Intrinsics;

@SerializableMarker
public final class GroqErrorBody {
   public static final Companion Companion = new Companion();
   /** The generated serializer, as Kotlin callers ask for it (GroqErrorBody.serializer()). */
   public static KSerializer<GroqErrorBody> serializer() {
       // The cast is unchecked. It holds because Companion.serializer() returns
       // $serializer.INSTANCE, whose deserialize produces GroqErrorBody values.
       return (KSerializer<GroqErrorBody>) Companion.serializer();
   }

   public final GroqError error;
   
   public GroqErrorBody(int seen, GroqError error) {
      // With seen 0 the error field is null whatever value was passed in.
      if ((seen & 1) == 0) {
         this.error = null;
         return;
      }
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GroqErrorBody)) {
         return false;
      }
      GroqErrorBody body = (GroqErrorBody) other;
      if (!Intrinsics.areEqual(error, body.error)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      GroqError error = this.error;
      // A null error hashes to 0 instead of failing on the method call.
      if (error == null) {
         return 0;
      }
      return error.hashCode();
   }

   @Override
   public final String toString() {
      return "GroqErrorBody(error=" + error + ")";
   }
   
   public static final class Companion {
      public final KSerializer serializer() {
         return GroqErrorBody.$serializer.INSTANCE;
      }
   }
   
   @GeneratedSerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      private static final SerialDescriptor descriptor;
      
      public static final GroqErrorBody.$serializer INSTANCE = new GroqErrorBody.$serializer();
      
      static {
         PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.groq.GroqErrorBody", INSTANCE, 1);
         // Optional, so a body without error decodes with error set to null.
         pluginGeneratedSerialDescriptor.addElement("error", true);
         descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
      }
      
      private $serializer() {
         super();
      }
      
      @Override
      public final KSerializer[] childSerializers() {
         // Wrapped as nullable because error may be absent or explicitly null.
         return new KSerializer[] {BuiltinSerializers.getNullable(GroqError.$serializer.INSTANCE)};
      }
      
      @Override
      public final GroqErrorBody deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
         int seen = 0;
         GroqError error = null;
         boolean reading = true;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  // Nested error objects go to the GroqError serializer. The earlier value is
                  // passed in case error appears more than once.
                  error = (GroqError)compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, GroqError.$serializer.INSTANCE, error);
                  seen = 1;
                  continue;
            } 
            // Any index other than -1 or 0 is reported as an unknown field.
            SerializationErrors.throwUnknownFieldException(index);
            return null;
         } 
         compositeDecoder.endStructure(serialDesc);
         return new GroqErrorBody(seen, error);
      }
      
      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
      
      public final void serialize(Encoder encoder, GroqErrorBody value) {
         GroqError error = value.error;
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // A null error is omitted unless the format encodes defaults.
         if (output.shouldEncodeElementDefault(serialDesc, 0) || error != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, GroqError.$serializer.INSTANCE, error);
         }
         output.endStructure(serialDesc);
      }
      
      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GroqErrorBody) value);
      }
   }
}
