/*
 * Holds one chat choice, a nullable message, with its kotlinx.serialization serializer using the
 * element name message. The decoder sets seen to 1 when it reads message, and the constructor
 * keeps the value only then; otherwise message is null. Null is also the value the encoder treats
 * as the default to omit. Nested message objects are handled by the GroqMessage serializer.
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
public final class GroqChoice {
   public static final Companion Companion = new Companion();

   public final GroqMessage message;
   
   /**
    * Example: seen 0 gives a null message even when a non-null one is passed in.
    */
   public GroqChoice(int seen, GroqMessage message) {
      if ((seen & 1) == 0) {
         this.message = null;
         return;
      }
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GroqChoice)) {
         return false;
      }
      GroqChoice choice = (GroqChoice) other;
      if (!Intrinsics.areEqual(message, choice.message)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      GroqMessage message = this.message;
      // A null message hashes to 0 instead of failing on the method call.
      if (message == null) {
         return 0;
      }
      return message.hashCode();
   }

   @Override
   public final String toString() {
      return "GroqChoice(message=" + message + ")";
   }
   
   public static final class Companion {
      public final KSerializer serializer() {
         return GroqChoice.$serializer.INSTANCE;
      }
   }
   
   @GeneratedSerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      private static final SerialDescriptor descriptor;
      
      public static final GroqChoice.$serializer INSTANCE = new GroqChoice.$serializer();
      
      static {
         PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.groq.GroqChoice", INSTANCE, 1);
         // Optional, so a choice object without message decodes with message set to null.
         pluginGeneratedSerialDescriptor.addElement("message", true);
         descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
      }
      
      private $serializer() {
         super();
      }
      
      @Override
      public final KSerializer[] childSerializers() {
         // Wrapped as nullable because message may be absent or explicitly null.
         return new KSerializer[] {BuiltinSerializers.getNullable(GroqMessage.$serializer.INSTANCE)};
      }
      
      @Override
      public final GroqChoice deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
         int seen = 0;
         GroqMessage message = null;
         boolean reading = true;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  message = (GroqMessage)compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, GroqMessage.$serializer.INSTANCE, message);
                  // Only one element exists, so the flag is assigned directly.
                  seen = 1;
                  continue;
            } 
            // Any index other than -1 or 0 is reported as an unknown field.
            SerializationErrors.throwUnknownFieldException(index);
            return null;
         } 
         compositeDecoder.endStructure(serialDesc);
         return new GroqChoice(seen, message);
      }
      
      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
      
      public final void serialize(Encoder encoder, GroqChoice value) {
         GroqMessage message = value.message;
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // A null message is left out unless the format encodes defaults.
         if (output.shouldEncodeElementDefault(serialDesc, 0) || message != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, GroqMessage.$serializer.INSTANCE, message);
         }
         output.endStructure(serialDesc);
      }
      
      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GroqChoice) value);
      }
   }
}
