/*
 * holds four optional token counts for a model call (prompt, candidates, thoughts and total) and a
 * kotlinx serializer that reads and writes them under the same camelCase keys. Instances come only
 * from the masked constructor, the only one the class declares, which deserialize calls with a
 * four-bit mask of the keys it saw. The serializer visits the counts at indices 0 to 3 in
 * descriptor order in childSerializers, deserialize and serialize, and equals, hashCode and
 * toString walk them in the same order. No relation among the counts, such as total equalling the
 * sum of the others, is checked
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

// metadata on the token counts of the AI call
@SerializableMarker
public final class UsageMetadata {
   /**
    * each count is a boxed Integer, so a missing key can be told apart from a count of 0
    */
   public final Integer promptTokenCount;
   public final Integer candidatesTokenCount;
   public final Integer thoughtsTokenCount;
   public final Integer totalTokenCount;

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   @GeneratedSerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();

      private $serializer() {}

      @Override
      public final KSerializer[] childSerializers() {
         // all four entries are the same nullable int serializer, in index order 0 to 3, matching
         // the descriptor
         return new KSerializer[]{BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(IntSerializer.INSTANCE)};
      }

      @Override
      public final UsageMetadata deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int present = 0;
         Integer promptTokenCount = null;
         Integer candidatesTokenCount = null;
         Integer thoughtsTokenCount = null;
         Integer totalTokenCount = null;
         // one key is read per pass until decodeElementIndex returns -1. Keys may come in any
         // order, and an index past 3 goes to SerializationErrors.throwUnknownField
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               promptTokenCount = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, promptTokenCount);
               // bits 1, 2, 4 and 8 record prompt, candidates, thoughts and total.
               // {"promptTokenCount": 10, "totalTokenCount": 15} ends with present = 1 | 8 = 9,
               // leaving candidates and thoughts null
               present |= 1;
            } else if (index == 1) {
               candidatesTokenCount = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, candidatesTokenCount);
               present |= 2;
            } else if (index == 2) {
               thoughtsTokenCount = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, thoughtsTokenCount);
               present |= 4;
            } else if (index == 3) {
               totalTokenCount = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, totalTokenCount);
               present |= 8;
            } else {
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
         input.endStructure(descriptor);
         return new UsageMetadata(present, promptTokenCount, candidatesTokenCount, thoughtsTokenCount, totalTokenCount);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, UsageMetadata subject) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // a null count is written only if the encoder asks for defaults, while a count of 0 is
         // non-null and so is always written
         boolean promptTokenCountChange = output.shouldEncodeElementDefault(descriptor, 0) || subject.promptTokenCount != null;
         if (promptTokenCountChange) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, subject.promptTokenCount);
         }
         boolean candidatesTokenCountChange = output.shouldEncodeElementDefault(descriptor, 1) || subject.candidatesTokenCount != null;
         if (candidatesTokenCountChange) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, subject.candidatesTokenCount);
         }
         boolean thoughtsTokenCountChange = output.shouldEncodeElementDefault(descriptor, 2) || subject.thoughtsTokenCount != null;
         if (thoughtsTokenCountChange) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, subject.thoughtsTokenCount);
         }
         boolean totalTokenCountChange = output.shouldEncodeElementDefault(descriptor, 3) || subject.totalTokenCount != null;
         if (totalTokenCountChange) {
            output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, subject.totalTokenCount);
         }
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // format code calls this overload with an untyped value, and anything other than a
         // UsageMetadata fails on the cast with ClassCastException
         serialize(encoder, (UsageMetadata) value);
      }

      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.UsageMetadata", INSTANCE, 4);
         // the true flag makes each key optional, so a response that carries only some counts
         // still decodes. These names are the keys in the encoded form, and their order sets
         // indices 0 to 3
         serialDescriptor.addElement("promptTokenCount", true);
         serialDescriptor.addElement("candidatesTokenCount", true);
         serialDescriptor.addElement("thoughtsTokenCount", true);
         serialDescriptor.addElement("totalTokenCount", true);
         descriptor = serialDescriptor;
      }
   }

   public static final Companion Companion = new Companion();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UsageMetadata)) {
         return false;
      } else {
         UsageMetadata usageMetadata = (UsageMetadata) other;
         // fields are compared in declaration order, and the first mismatch returns false without
         // looking at the rest
         if (!Intrinsics.areEqual(this.promptTokenCount, usageMetadata.promptTokenCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.candidatesTokenCount, usageMetadata.candidatesTokenCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thoughtsTokenCount, usageMetadata.thoughtsTokenCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalTokenCount, usageMetadata.totalTokenCount)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Integer promptTokenCount = this.promptTokenCount;
      int hash_ = 0;
      int promptTokenCountHash = promptTokenCount == null ? 0 : promptTokenCount.hashCode();
      // the counts fold left to right as ((p * 31 + c) * 31 + t) * 31 + total, with null as 0 and
      // int wraparound. For p = 10, total = 15 and the rest null, the steps give 310, 9610,
      // 297910, then 297925
      int hashPromptTokenCount = promptTokenCountHash * 31;
      Integer candidatesTokenCount = this.candidatesTokenCount;
      int candidatesTokenCountHash = candidatesTokenCount == null ? 0 : candidatesTokenCount.hashCode();
      int hashCandidatesTokenCount = hashPromptTokenCount + candidatesTokenCountHash;
      hashCandidatesTokenCount *= 31;
      Integer thoughtsTokenCount = this.thoughtsTokenCount;
      int thoughtsTokenCountHash = thoughtsTokenCount == null ? 0 : thoughtsTokenCount.hashCode();
      int hashThoughtsTokenCount = hashCandidatesTokenCount + thoughtsTokenCountHash;
      hashThoughtsTokenCount *= 31;
      Integer totalTokenCount = this.totalTokenCount;
      if (totalTokenCount != null) {
         hash_ = totalTokenCount.hashCode();
      }
      return hashThoughtsTokenCount + hash_;
   }

   @Override
   public final String toString() {
      return new StringBuilder().append("UsageMetadata(promptTokenCount=").append(this.promptTokenCount).append(", candidatesTokenCount=").append(this.candidatesTokenCount).append(", thoughtsTokenCount=").append(this.thoughtsTokenCount).append(", totalTokenCount=").append(this.totalTokenCount).append(")").toString();
   }

   /**
    * a clear bit nulls its field whatever argument is passed, so present 0 gives all four null
    * even if values are supplied. A set bit copies the argument, which may itself be null
    */
   public UsageMetadata(int present__, Integer promptTokenCount, Integer candidatesTokenCount, Integer thoughtsTokenCount, Integer totalTokenCount) {
      if ((present__ & 1) == 0) {
         this.promptTokenCount = null;
      } else {
         this.promptTokenCount = promptTokenCount;
      }
      if ((present__ & 2) == 0) {
         this.candidatesTokenCount = null;
      } else {
         this.candidatesTokenCount = candidatesTokenCount;
      }
      if ((present__ & 4) == 0) {
         this.thoughtsTokenCount = null;
      } else {
         this.thoughtsTokenCount = thoughtsTokenCount;
      }
      if ((present__ & 8) == 0) {
         this.totalTokenCount = null;
      } else {
         this.totalTokenCount = totalTokenCount;
      }
   }
}
