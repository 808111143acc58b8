/*
 * holds an optional thinking level string and an optional thinking budget integer, and carries its
 * own kotlinx serializer so it can be read from and written to a format such as JSON.
 * Companion.serializer hands out the single $serializer instance, whose descriptor fixes the keys
 * thinkingLevel and thinkingBudget at indices 0 and 1. Decoding records which keys appeared in a
 * bit mask and passes it to the masked constructor, and encoding skips null fields unless the
 * encoder asks for defaults. equals, hashCode and toString compare, mix and print both fields in
 * the same order
 */
package dev.selteren.engine.gemini;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Intrinsics;
import unnamed.EmptyArrays;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;

// a config for the model's thinking level and thinking budget
@SerializableMarker
public final class ThinkingConfig {
   public final String thinkingLevel;
   public final Integer thinkingBudget;

   /**
    * a config built here has level LOW and no budget. Since LOW is non-null, serialize always
    * writes it, while the null budget is written only when the encoder asks for defaults
    */
   public ThinkingConfig() {
      this.thinkingLevel = "LOW";
      this.thinkingBudget = null;
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   @GeneratedSerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      /**
       * INSTANCE is declared before the static block at the end of this class, so it is already
       * assigned when the descriptor is built with it
       */
      public static final $serializer INSTANCE = new $serializer();

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(IntSerializer.INSTANCE)};
      }

      @Override
      public final ThinkingConfig deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int present = 0;
         String thinkingLevel = null;
         Integer thinkingBudget = null;
         // keys can arrive in any order, and each pass reads one index until decodeElementIndex
         // returns -1, the end-of-structure signal. A repeated key overwrites the earlier value,
         // since the current local is passed back as the previous value
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               thinkingLevel = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, thinkingLevel);
               // bit 1 marks thinkingLevel as seen and bit 2 marks thinkingBudget. Input
               // {"thinkingBudget": 2048} ends with present = 2, so the level comes out null and
               // the budget 2048
               present |= 1;
            } else if (index == 1) {
               thinkingBudget = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, thinkingBudget);
               present |= 2;
            } else {
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
         input.endStructure(descriptor);
         return new ThinkingConfig(present, thinkingLevel, thinkingBudget);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ThinkingConfig subject) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // a null field counts as a default and is left out unless the encoder's settings want
         // defaults written, so level null with budget 8 encodes as just the budget
         boolean thinkingLevelChange = output.shouldEncodeElementDefault(descriptor, 0) || subject.thinkingLevel != null;
         if (thinkingLevelChange) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, subject.thinkingLevel);
         }
         boolean thinkingBudgetChange = output.shouldEncodeElementDefault(descriptor, 1) || subject.thinkingBudget != null;
         if (thinkingBudgetChange) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, subject.thinkingBudget);
         }
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // format code calls this overload with an untyped value; anything other than a
         // ThinkingConfig fails on the cast with ClassCastException
         serialize(encoder, (ThinkingConfig) value);
      }

      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.ThinkingConfig", INSTANCE, 2);
         // the true flag marks each key optional, so input missing either key still decodes, with
         // that field left null
         serialDescriptor.addElement("thinkingLevel", true);
         serialDescriptor.addElement("thinkingBudget", true);
         descriptor = serialDescriptor;
      }
   }

   public static final Companion Companion = new Companion();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThinkingConfig)) {
         return false;
      } else {
         ThinkingConfig config = (ThinkingConfig) other;
         if (!Intrinsics.areEqual(this.thinkingLevel, config.thinkingLevel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thinkingBudget, config.thinkingBudget)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String thinkingLevel = this.thinkingLevel;
      int hash_ = 0;
      // Integer.hashCode is the int value itself, so level null and budget 5 give 0 * 31 + 5 = 5
      int thinkingLevelHash = thinkingLevel == null ? 0 : thinkingLevel.hashCode();
      int hashThinkingLevel = thinkingLevelHash * 31;
      Integer thinkingBudget = this.thinkingBudget;
      if (thinkingBudget != null) {
         hash_ = thinkingBudget.hashCode();
      }
      return hashThinkingLevel + hash_;
   }

   @Override
   public final String toString() {
      return new StringBuilder().append("ThinkingConfig(thinkingLevel=").append(this.thinkingLevel).append(", thinkingBudget=").append(this.thinkingBudget).append(")").toString();
   }

   /**
    * a clear bit nulls its field whatever argument is passed. So present 0 yields null level and
    * null budget, and a set bit copies the argument as given
    */
   public ThinkingConfig(int present__, String thinkingLevel, Integer thinkingBudget) {
      if ((present__ & 1) == 0) {
         this.thinkingLevel = null;
      } else {
         this.thinkingLevel = thinkingLevel;
      }
      if ((present__ & 2) == 0) {
         this.thinkingBudget = null;
      } else {
         this.thinkingBudget = thinkingBudget;
      }
   }
}
