/*
 * holds two optional lists, serialized under language_codes and custom_vocabulary, and an optional
 * JSON mode value, plus a kotlinx serializer for them. The list serializers are not fixed in code
 * but come from the static serializers array of Lazy slots, which childSerializers, deserialize
 * and serialize each read at indices 0 and 1, while mode always uses JsonElementSerializer.
 * Decoding tracks seen keys in a three-bit mask passed to the masked constructor, and encoding
 * leaves out null fields unless the encoder asks for defaults. equals, hashCode and toString use
 * the three fields in declaration order
 */
package dev.selteren.engine.gemini;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.ByteArgSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.EmptyArrays;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import kotlinx.serialization.json.JsonElementSerializer;

// a config to tune the transcription
@SerializableMarker
public final class TranscriptionConfig {
   public final List languageCodes;
   public final List customVocabulary;
   public final JsonElement mode;

   /**
    * languageCodes starts as the empty list rather than null, so serialize always writes
    * language_codes for a config built here. customVocabulary stays null and is omitted unless
    * defaults are encoded
    */
   public TranscriptionConfig(JsonElement mode) {
      this.languageCodes = EmptyList.INSTANCE;
      this.customVocabulary = null;
      this.mode = mode;
   }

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
         Lazy[] lazies = TranscriptionConfig.serializers;
         // the two list serializers come from the lazy table while mode takes JsonElementSerializer
         // directly, and the order must match the descriptor indices
         return new KSerializer[]{BuiltinSerializers.getNullable((KSerializer) lazies[0].getValue()), BuiltinSerializers.getNullable((KSerializer) lazies[1].getValue()), BuiltinSerializers.getNullable(JsonElementSerializer.INSTANCE)};
      }

      @Override
      public final TranscriptionConfig deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // the lazy table is fetched once per call. Each getValue() builds its serializer on first
         // use and returns that same value afterwards
         Lazy[] lazies = TranscriptionConfig.serializers;
         boolean reading = true;
         int present = 0;
         List languageCodes = null;
         List customVocabulary = null;
         JsonElement mode = null;
         // one index is read per pass until decodeElementIndex returns -1 at the end of the
         // object, and any index past 2 goes to SerializationErrors.throwUnknownField
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               languageCodes = (List) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) lazies[0].getValue(), languageCodes);
               // bits 1, 2 and 4 mark language_codes, custom_vocabulary and mode. Input {"mode":
               // "x", "language_codes": []} leaves present = 1 | 4 = 5, so customVocabulary comes
               // out null
               present |= 1;
            } else if (index == 1) {
               customVocabulary = (List) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) lazies[1].getValue(), customVocabulary);
               present |= 2;
            } else if (index == 2) {
               mode = (JsonElement) input.decodeNullableSerializableElement(descriptor, 2, JsonElementSerializer.INSTANCE, mode);
               present |= 4;
            } else {
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
         input.endStructure(descriptor);
         return new TranscriptionConfig(present, languageCodes, customVocabulary, mode);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, TranscriptionConfig subject) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] lazies = TranscriptionConfig.serializers;
         // a null field is skipped unless the encoder wants defaults written, but an empty list is
         // non-null and so is always written
         boolean languageCodesChange = output.shouldEncodeElementDefault(descriptor, 0) || subject.languageCodes != null;
         if (languageCodesChange) {
            output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) lazies[0].getValue(), subject.languageCodes);
         }
         boolean customVocabularyChange = output.shouldEncodeElementDefault(descriptor, 1) || subject.customVocabulary != null;
         if (customVocabularyChange) {
            output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) lazies[1].getValue(), subject.customVocabulary);
         }
         boolean modeChange = output.shouldEncodeElementDefault(descriptor, 2) || subject.mode != null;
         if (modeChange) {
            output.encodeNullableSerializableElement(descriptor, 2, JsonElementSerializer.INSTANCE, subject.mode);
         }
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (TranscriptionConfig) value);
      }

      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.TranscriptionConfig", INSTANCE, 3);
         // these snake_case strings are the keys in the encoded form, independent of the Java
         // field names. Their order fixes the indices 0 to 2 that every serializer method uses,
         // and true marks each key optional
         serialDescriptor.addElement("language_codes", true);
         serialDescriptor.addElement("custom_vocabulary", true);
         serialDescriptor.addElement("mode", true);
         descriptor = serialDescriptor;
      }
   }

   public static final Companion Companion = new Companion();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TranscriptionConfig)) {
         return false;
      } else {
         TranscriptionConfig config = (TranscriptionConfig) other;
         if (!Intrinsics.areEqual(this.languageCodes, config.languageCodes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customVocabulary, config.customVocabulary)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mode, config.mode)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      List languageCodes = this.languageCodes;
      int hash_ = 0;
      int languageCodesHash = languageCodes == null ? 0 : languageCodes.hashCode();
      int hashLanguageCodes = languageCodesHash * 31;
      List customVocabulary = this.customVocabulary;
      // nulls contribute 0, and the result is (codes * 31 + vocabulary) * 31 + mode in wrapping
      // int arithmetic, so a config with all three null hashes to 0
      int customVocabularyHash = customVocabulary == null ? 0 : customVocabulary.hashCode();
      int hashCustomVocabulary = hashLanguageCodes + customVocabularyHash;
      hashCustomVocabulary *= 31;
      JsonElement mode = this.mode;
      if (mode != null) {
         hash_ = mode.hashCode();
      }
      return hashCustomVocabulary + hash_;
   }

   @Override
   public final String toString() {
      return new StringBuilder().append("TranscriptionConfig(languageCodes=").append(this.languageCodes).append(", customVocabulary=").append(this.customVocabulary).append(", mode=").append(this.mode).append(")").toString();
   }

   /**
    * a clear bit forces its field to null regardless of the argument. So a document without
    * language_codes gives null here, not the empty list that the one-argument constructor sets
    */
   public TranscriptionConfig(int present__, List languageCodes, List customVocabulary, JsonElement mode) {
      if ((present__ & 1) == 0) {
         this.languageCodes = null;
      } else {
         this.languageCodes = languageCodes;
      }
      if ((present__ & 2) == 0) {
         this.customVocabulary = null;
      } else {
         this.customVocabulary = customVocabulary;
      }
      if ((present__ & 4) == 0) {
         this.mode = null;
      } else {
         this.mode = mode;
      }
   }

   /**
    * three slots are allocated but only 0 and 1 are filled. Slot 2 stays null, and the code shown
    * reads only slots 0 and 1
    */
   public static final Lazy[] serializers;

   static {
      Lazy[] lazies = new Lazy[3];
      // PUBLICATION lets several threads run the initializer at once, and the first finished value
      // is the one all readers see. Each slot's initializer is a ByteArgSerializer given its own
      // byte argument
      lazies[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ByteArgSerializer((byte) 21));
      lazies[1] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ByteArgSerializer((byte) 22));
      serializers = lazies;
   }
}
