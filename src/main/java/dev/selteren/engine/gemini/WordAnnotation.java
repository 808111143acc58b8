/*
 * describes one word of a transcription with type, text and speaker strings, and start and end
 * offsets kept as raw JSON elements, and carries a kotlinx serializer for them. The descriptor
 * maps the fields to the keys type, text, speaker, start_offset and end_offset at indices 0 to 4,
 * and childSerializers, deserialize and serialize all rely on that order. deserialize collects
 * seen keys in a five-bit mask and hands it to the masked constructor, the only constructor.
 * serialize skips null fields unless the encoder asks for defaults, and equals, hashCode and
 * toString cover the five fields in the same order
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
import kotlinx.serialization.internal.StringSerializer;
import unnamed.EmptyArrays;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import kotlinx.serialization.json.JsonElementSerializer;
import unnamed.Intrinsics;
import unnamed.SerializationErrors;

// metadata on a single word in the transcription
@SerializableMarker
public final class WordAnnotation {
   /**
    * type, text and speaker are plain strings, and nothing in this class restricts their values
    */
   public final String type;
   public final String text;
   public final String speaker;
   /**
    * both offsets go through JsonElementSerializer, the same serializer TranscriptionConfig uses for
    * mode, so changing it changes how offsets are read and written
    */
   public final JsonElement startOffset;
   /**
    * keeping the offsets as JsonElement means any JSON value, whether number, string or object, is
    * stored as given without conversion to a Java number
    */
   public final JsonElement endOffset;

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
         // one nullable string serializer covers indices 0 to 2 and one nullable JSON element
         // serializer covers 3 and 4. Moving an entry would pair a field with the wrong serializer
         JsonElementSerializer modeSerializer = JsonElementSerializer.INSTANCE;
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(modeSerializer), BuiltinSerializers.getNullable(modeSerializer)};
      }

      @Override
      public final WordAnnotation deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int present = 0;
         String type = null;
         String text = null;
         String speaker = null;
         JsonElement startOffset = null;
         JsonElement endOffset = null;
         // one key is read per pass until decodeElementIndex returns -1, and an index past 4 goes
         // to SerializationErrors.throwUnknownField
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               type = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, type);
               present |= 1;
            } else if (index == 1) {
               text = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, text);
               present |= 2;
            } else if (index == 2) {
               speaker = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, speaker);
               present |= 4;
            } else if (index == 3) {
               startOffset = (JsonElement) input.decodeNullableSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, startOffset);
               present |= 8;
            } else if (index == 4) {
               endOffset = (JsonElement) input.decodeNullableSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, endOffset);
               // bits 1, 2, 4, 8 and 16 mark type, text, speaker, start and end. {"text": "hi",
               // "start_offset": 1.2} ends with present = 2 | 8 = 10, leaving type, speaker and
               // endOffset null
               present |= 16;
            } else {
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
         input.endStructure(descriptor);
         return new WordAnnotation(present, type, text, speaker, startOffset, endOffset);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, WordAnnotation subject) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         boolean typeChange = output.shouldEncodeElementDefault(descriptor, 0) || subject.type != null;
         if (typeChange) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, subject.type);
         }
         boolean textChange = output.shouldEncodeElementDefault(descriptor, 1) || subject.text != null;
         if (textChange) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, subject.text);
         }
         boolean speakerChange = output.shouldEncodeElementDefault(descriptor, 2) || subject.speaker != null;
         if (speakerChange) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subject.speaker);
         }
         // a null offset is omitted unless the encoder asks for defaults. A JsonNull element is a
         // non-null Java reference, so it passes this check and is written
         boolean startOffsetChange = output.shouldEncodeElementDefault(descriptor, 3) || subject.startOffset != null;
         if (startOffsetChange) {
            output.encodeNullableSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, subject.startOffset);
         }
         boolean endOffsetChange = output.shouldEncodeElementDefault(descriptor, 4) || subject.endOffset != null;
         if (endOffsetChange) {
            output.encodeNullableSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, subject.endOffset);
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
         // WordAnnotation fails on the cast with ClassCastException
         serialize(encoder, (WordAnnotation) value);
      }

      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.WordAnnotation", INSTANCE, 5);
         serialDescriptor.addElement("type", true);
         serialDescriptor.addElement("text", true);
         serialDescriptor.addElement("speaker", true);
         // the offset keys are snake_case while the fields are camelCase, so renaming a field
         // leaves the key unchanged and editing one of these strings changes the key. The true
         // flag makes every key optional
         serialDescriptor.addElement("start_offset", true);
         serialDescriptor.addElement("end_offset", true);
         descriptor = serialDescriptor;
      }
   }

   public static final Companion Companion = new Companion();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WordAnnotation)) {
         return false;
      } else {
         WordAnnotation annotation = (WordAnnotation) other;
         // fields are compared in declaration order, and the first mismatch returns false, so the
         // offsets are compared only when the three strings match
         if (!Intrinsics.areEqual(this.type, annotation.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, annotation.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.speaker, annotation.speaker)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startOffset, annotation.startOffset)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endOffset, annotation.endOffset)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String type = this.type;
      int hash_ = 0;
      // each field is folded as hash * 31 + next, with null counted as 0 and int wraparound. With
      // only text set, the steps give 0, then t, 31t, 961t and 29791t, so the result is
      // text.hashCode() * 29791
      int typeHash = type == null ? 0 : type.hashCode();
      int hashType = typeHash * 31;
      String text = this.text;
      int textHash = text == null ? 0 : text.hashCode();
      int hashText = hashType + textHash;
      hashText *= 31;
      String speaker = this.speaker;
      int speakerHash = speaker == null ? 0 : speaker.hashCode();
      int hashSpeaker = hashText + speakerHash;
      hashSpeaker *= 31;
      JsonElement startOffset = this.startOffset;
      int startOffsetHash = startOffset == null ? 0 : startOffset.hashCode();
      int hashStartOffset = hashSpeaker + startOffsetHash;
      hashStartOffset *= 31;
      JsonElement endOffset = this.endOffset;
      if (endOffset != null) {
         hash_ = endOffset.hashCode();
      }
      return hashStartOffset + hash_;
   }

   @Override
   public final String toString() {
      return new StringBuilder().append("WordAnnotation(type=").append(this.type).append(", text=").append(this.text).append(", speaker=").append(this.speaker).append(", startOffset=").append(this.startOffset).append(", endOffset=").append(this.endOffset).append(")").toString();
   }

   /**
    * a clear bit nulls its field whatever argument is passed. A set bit copies the argument, so a
    * key that was present with JSON null still ends up null here
    */
   public WordAnnotation(int present__, String type, String text, String speaker, JsonElement startOffset, JsonElement endOffset) {
      if ((present__ & 1) == 0) {
         this.type = null;
      } else {
         this.type = type;
      }
      if ((present__ & 2) == 0) {
         this.text = null;
      } else {
         this.text = text;
      }
      if ((present__ & 4) == 0) {
         this.speaker = null;
      } else {
         this.speaker = speaker;
      }
      if ((present__ & 8) == 0) {
         this.startOffset = null;
      } else {
         this.startOffset = startOffset;
      }
      if ((present__ & 16) == 0) {
         this.endOffset = null;
      } else {
         this.endOffset = endOffset;
      }
   }
}
