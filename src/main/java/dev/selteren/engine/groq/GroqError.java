/*
 * Holds an error description made of three nullable strings, message, type and code, with a
 * kotlinx.serialization serializer. All three elements are optional. Deserialize ORs bit 1, 2 or 4
 * into seen as each one is read, and the constructor keeps a value only when its bit is set,
 * leaving the others null. Serialize omits each element that is null unless the format asks for
 * defaults, so an absent field stays absent when the object is decoded and encoded again. Each
 * element goes through the string serializer wrapped to accept null.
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
import unnamed.StringConcat;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Intrinsics;

@SerializableMarker
public final class GroqError {
   public static final Companion Companion = new Companion();

   public final String message;
   
   public final String type;
   
   public final String code;
   
   /**
    * For seen 5 (message and code read), message and code keep the passed values and type becomes
    * null.
    */
   public GroqError(int seen, String message, String type, String code) {
      if ((seen & 1) == 0) {
         this.message = null;
      } else {
         this.message = message;
      }
      if ((seen & 2) == 0) {
         this.type = null;
      } else {
         this.type = type;
      }
      if ((seen & 4) == 0) {
         this.code = null;
         return;
      }
      this.code = code;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GroqError)) {
         return false;
      }
      GroqError error = (GroqError) other;
      if (!Intrinsics.areEqual(message, error.message)) {
         return false;
      }
      if (!Intrinsics.areEqual(type, error.type)) {
         return false;
      }
      if (!Intrinsics.areEqual(code, error.code)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String message = this.message;
      // Combines the three fields with multiplier 31 in the order message, type, code, counting
      // each null as 0. When all three fields are null the result is 0.
      int result = (message == null ? 0 : message.hashCode()) * 31;
      String type = this.type;
      int result1 = (result + (type == null ? 0 : type.hashCode())) * 31;
      String code = this.code;
      return result1 + (code != null ? code.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return StringConcat.finish(StringConcat.start("GroqError(message=", message, ", type=", type, ", code="), code, ")");
   }
   
   public static final class Companion {
      public final KSerializer serializer() {
         return GroqError.$serializer.INSTANCE;
      }
   }
   
   @GeneratedSerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      private static final SerialDescriptor descriptor;
      
      public static final GroqError.$serializer INSTANCE = new GroqError.$serializer();
      
      static {
         // The element count of 3 and this order set the indexes: 0 for message, 1 for type, 2 for
         // code.
         PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.groq.GroqError", INSTANCE, 3);
         pluginGeneratedSerialDescriptor.addElement("message", true);
         pluginGeneratedSerialDescriptor.addElement("type", true);
         pluginGeneratedSerialDescriptor.addElement("code", true);
         descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
      }
      
      private $serializer() {
         super();
      }
      
      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // One nullable string serializer per element, in index order.
         return new KSerializer[] {BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer)};
      }
      
      @Override
      public final GroqError deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
         int seen = 0;
         String message = null;
         String type = null;
         String code = null;
         boolean reading = true;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  // A null value read here still sets bit 1, but the field ends up null just as it
                  // would for an absent element.
                  message = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, message);
                  seen |= 0x1;
                  continue;
               case 1:
                  type = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, type);
                  seen |= 0x2;
                  continue;
               case 2:
                  code = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, code);
                  seen |= 0x4;
                  continue;
            } 
            // Any index outside -1 to 2 is reported as an unknown field.
            SerializationErrors.throwUnknownFieldException(index);
            return null;
         } 
         compositeDecoder.endStructure(serialDesc);
         return new GroqError(seen, message, type, code);
      }
      
      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
      
      public final void serialize(Encoder encoder, GroqError value) {
         String code = value.code;
         String type = value.type;
         String message = value.message;
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // Each of the three checks leaves its element out when the value is null and defaults are
         // not requested.
         if (output.shouldEncodeElementDefault(serialDesc, 0) || message != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, message);
         }
         if (output.shouldEncodeElementDefault(serialDesc, 1) || type != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, type);
         }
         if (output.shouldEncodeElementDefault(serialDesc, 2) || code != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, code);
         }
         output.endStructure(serialDesc);
      }
      
      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GroqError) value);
      }
   }
}
