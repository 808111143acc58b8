/*
 * Holds a chat request body (model name, message list, temperature and an optional response
 * format) together with its kotlinx.serialization serializer, which uses the element names model,
 * messages, temperature and response_format. Decoding reads elements in whatever order the decoder
 * reports them. It sets one bit in seen for each element it reads and passes seen to the
 * constructor, which requires model and messages and fills defaults for the other two. Encoding
 * always writes model and messages, and writes the two optional elements only when they differ
 * from those defaults or the format asks for defaults. Both directions fetch the messages
 * serializer from the shared serializers array.
 */
package dev.selteren.engine.groq;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyArrays;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.BuiltinSerializers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListHashing;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SerializationErrors;
import unnamed.SerializerSupplier;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.TimeFormatKt;
import unnamed.Intrinsics;

@SerializableMarker
public final class GroqChatRequest {
   public static final Companion Companion = new Companion();

   /**
    * Indexed by element position. Only position 1 (messages) has an entry; the other slots stay
    * null because their serializers are fixed singletons that are used directly.
    */
   public static final Lazy[] serializers;

   public final String model;
   
   public final List messages;
   
   public final double temperature;
   
   public final GroqResponseFormat responseFormat;

   static {
      // the serializer of the messages list is created lazily
      SerializerSupplier messagesSerializer = new SerializerSupplier((byte) 28);
      serializers = new Lazy[] {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, messagesSerializer), null, null};
   }
   
   /**
    * Bit 1 stands for model, 2 for messages, 4 for temperature and 8 for response_format, matching
    * the bits the decoder sets. For example, seen 5 (model and temperature only) gives 5 & 3 = 1,
    * so the missing-field exception is raised. Seen 3 keeps model and messages and yields
    * temperature 0.2 and a null response format.
    */
   public GroqChatRequest(int seen, String model, List messages, double temperature, GroqResponseFormat responseFormat) {
      // seen holds one bit per element present in the input; model and messages are required
      if (3 != (seen & 3)) {
         TimeFormatKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         // If the helper ever returned, throw null would raise a NullPointerException, so
         // construction never continues past a missing required element.
         throw null;
      }
      this.model = model;
      this.messages = messages;
      // An absent temperature becomes 0.2, the same value serialize compares against, so decoding
      // output that omitted it restores the original value.
      if ((seen & 4) == 0) {
         this.temperature = 0.2;
      } else {
         this.temperature = temperature;
      }
      if ((seen & 8) == 0) {
         this.responseFormat = null;
         return;
      }
      this.responseFormat = responseFormat;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GroqChatRequest)) {
         return false;
      }
      GroqChatRequest request = (GroqChatRequest) other;
      if (!Intrinsics.areEqual(model, request.model)) {
         return false;
      }
      if (!Intrinsics.areEqual(messages, request.messages)) {
         return false;
      }
      if (Double.compare(temperature, request.temperature) != 0) {
         return false;
      }
      if (!Intrinsics.areEqual(responseFormat, request.responseFormat)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from model's hash times 31 and lets ListHashing.combine fold in messages.
      // Temperature's hash is then added and the sum multiplied by 31, before the response format
      // contributes only the hash of its type field, or 0 when the format is null.
      int messagesHash = ListHashing.combine(model.hashCode() * 31, 31, messages);
      int result = (Double.hashCode(temperature) + messagesHash) * 31;
      GroqResponseFormat format = this.responseFormat;
      return result + (format == null ? 0 : format.type.hashCode());
   }

   @Override
   public final String toString() {
      // Labels the format part response_format, its serialized name, rather than the field name.
      return "GroqChatRequest(model=" + model + ", messages=" + messages + ", temperature=" + temperature + ", response_format=" + responseFormat + ")";
   }
   
   public static final class Companion {
      public final KSerializer serializer() {
         return GroqChatRequest.$serializer.INSTANCE;
      }
   }
   
   @GeneratedSerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      private static final SerialDescriptor descriptor;
      
      public static final GroqChatRequest.$serializer INSTANCE = new GroqChatRequest.$serializer();
      
      static {
         // The element order here fixes the indexes 0 to 3 used by deserialize, serialize and
         // childSerializers. The true flag marks temperature and response_format as optional, so
         // input may omit them.
         PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.groq.GroqChatRequest", INSTANCE, 4);
         pluginGeneratedSerialDescriptor.addElement("model", false);
         pluginGeneratedSerialDescriptor.addElement("messages", false);
         pluginGeneratedSerialDescriptor.addElement("temperature", true);
         pluginGeneratedSerialDescriptor.addElement("response_format", true);
         descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
      }
      
      private $serializer() {
         super();
      }
      
      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = GroqChatRequest.serializers;
         // Returned in element order. The response_format serializer is wrapped so that it accepts
         // null.
         return new KSerializer[] {StringSerializer.INSTANCE, (KSerializer)serializers[1].getValue(), DoubleSerializer.INSTANCE, BuiltinSerializers.getNullable(GroqResponseFormat.$serializer.INSTANCE)};
      }
      
      @Override
      public final GroqChatRequest deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
         Lazy[] serializers = GroqChatRequest.serializers;
         String model = null;
         List messages = null;
         // Collects one bit per decoded element for the constructor's required-field and default
         // checks.
         int seen = 0;
         // These placeholders only reach a field when the matching bit is set, so 0.0 never
         // becomes the temperature; an unread temperature turns into 0.2 in the constructor.
         double temperature = 0.0;
         GroqResponseFormat responseFormat = null;
         boolean reading = true;
         while (reading) {
            // -1 means the decoder has no more elements. Any index outside 0 to 3 falls through to
            // the unknown-field error.
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  model = compositeDecoder.decodeStringElement(serialDesc, 0);
                  seen |= 0x1;
                  continue;
               case 1:
                  // The earlier value is passed in so the decoder can take it into account if
                  // messages appears more than once.
                  messages = (List)compositeDecoder.decodeSerializableElement(serialDesc, 1, (KSerializer)serializers[1].getValue(), messages);
                  seen |= 0x2;
                  continue;
               case 2:
                  temperature = compositeDecoder.decodeDoubleElement(serialDesc, 2);
                  seen |= 0x4;
                  continue;
               case 3:
                  responseFormat = (GroqResponseFormat)compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, GroqResponseFormat.$serializer.INSTANCE, responseFormat);
                  seen |= 0x8;
                  continue;
            } 
            SerializationErrors.throwUnknownFieldException(index);
            // Reached only if the error helper returns without throwing.
            return null;
         } 
         compositeDecoder.endStructure(serialDesc);
         return new GroqChatRequest(seen, model, messages, temperature, responseFormat);
      }
      
      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
      
      public final void serialize(Encoder encoder, GroqChatRequest value) {
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Lazy[] serializers = GroqChatRequest.serializers;
         String model = value.model;
         GroqResponseFormat responseFormat = value.responseFormat;
         double temperature = value.temperature;
         output.encodeStringElement(serialDesc, 0, model);
         output.encodeSerializableElement(serialDesc, 1, (KSerializer)serializers[1].getValue(), value.messages);
         // optional elements are written when they differ from their defaults or the format asks for defaults
         if (output.shouldEncodeElementDefault(serialDesc, 2) || Double.compare(temperature, 0.2) != 0) {
            output.encodeDoubleElement(serialDesc, 2, temperature);
         }
         // Worked example for the check above: a temperature of 0.2 is skipped unless defaults are
         // requested, while 0.7 is always written. A null format is left out the same way, so
         // response_format appears as null only when defaults are encoded.
         if (output.shouldEncodeElementDefault(serialDesc, 3) || responseFormat != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, GroqResponseFormat.$serializer.INSTANCE, responseFormat);
         }
         output.endStructure(serialDesc);
      }
      
      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped serializer interface to the typed method. A value of any other
         // class fails the cast with a ClassCastException.
         serialize(encoder, (GroqChatRequest) value);
      }
   }
}
