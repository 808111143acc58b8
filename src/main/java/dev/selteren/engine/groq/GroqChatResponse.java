/*
 * Holds a chat response body, a nullable list of choices, together with the kotlinx.serialization
 * serializer that reads and writes it under the element name choices. Deserialize records in seen
 * whether choices appeared, and the constructor keeps the decoded list only in that case, so input
 * without the element leaves choices null. Serialize writes the element only when it is non-null
 * or defaults are requested, which mirrors that null default. The list serializer is taken lazily
 * from the shared serializers array at index 0.
 */
package dev.selteren.engine.groq;

import java.util.List;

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
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import unnamed.SerializerSupplier;
import unnamed.Intrinsics;

@SerializableMarker
public final class GroqChatResponse {
   public static final Companion Companion = new Companion();

   /**
    * Its single entry belongs to element 0, choices; both childSerializers and the decode and
    * encode methods read it from here.
    */
   public static final Lazy[] serializers;

   public final List choices;

   static {
      // the serializer of the choices list is created lazily
      SerializerSupplier choicesSerializer = new SerializerSupplier((byte) 29);
      serializers = new Lazy[] {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, choicesSerializer)};
   }
   
   /**
    * With bit 1 clear (choices never decoded), the field is null whatever list was passed in.
    */
   public GroqChatResponse(int seen, List choices) {
      if ((seen & 1) == 0) {
         this.choices = null;
         return;
      }
      this.choices = choices;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GroqChatResponse)) {
         return false;
      }
      GroqChatResponse response = (GroqChatResponse) other;
      if (!Intrinsics.areEqual(choices, response.choices)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      List choices = this.choices;
      // A null list hashes to 0 instead of failing on the method call.
      if (choices == null) {
         return 0;
      }
      return choices.hashCode();
   }

   @Override
   public final String toString() {
      return "GroqChatResponse(choices=" + choices + ")";
   }
   
   public static final class Companion {
      public final KSerializer serializer() {
         return GroqChatResponse.$serializer.INSTANCE;
      }
   }
   
   @GeneratedSerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      private static final SerialDescriptor descriptor;
      
      public static final GroqChatResponse.$serializer INSTANCE = new GroqChatResponse.$serializer();
      
      static {
         PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.groq.GroqChatResponse", INSTANCE, 1);
         // Marked optional, so input without choices decodes to a response whose choices field is
         // null.
         pluginGeneratedSerialDescriptor.addElement("choices", true);
         descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
      }
      
      private $serializer() {
         super();
      }
      
      @Override
      public final KSerializer[] childSerializers() {
         // Wrapped as nullable because choices may be absent or explicitly null.
         return new KSerializer[] {BuiltinSerializers.getNullable((KSerializer)GroqChatResponse.serializers[0].getValue())};
      }
      
      @Override
      public final GroqChatResponse deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
         Lazy[] serializers = GroqChatResponse.serializers;
         int seen = 0;
         List choices = null;
         boolean reading = true;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  choices = (List)compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, (KSerializer)serializers[0].getValue(), choices);
                  // Only one element exists, so the flag is set outright rather than combined with
                  // OR.
                  seen = 1;
                  continue;
            } 
            // Any index other than -1 or 0 is reported as an unknown field.
            SerializationErrors.throwUnknownFieldException(index);
            return null;
         } 
         compositeDecoder.endStructure(serialDesc);
         return new GroqChatResponse(seen, choices);
      }
      
      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
      
      public final void serialize(Encoder encoder, GroqChatResponse value) {
         List choices = value.choices;
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Lazy[] serializers = GroqChatResponse.serializers;
         // A null list is omitted unless the format encodes defaults, so a response decoded
         // without choices is also encoded without it.
         if (output.shouldEncodeElementDefault(serialDesc, 0) || choices != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, (KSerializer)serializers[0].getValue(), choices);
         }
         output.endStructure(serialDesc);
      }
      
      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GroqChatResponse) value);
      }
   }
}
