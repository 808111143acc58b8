/*
 * Describes a request to embed one Content with a named model, plus an optional task type, title
 * and output dimensionality, and converts it with kotlinx.serialization. The nested $serializer
 * declares five elements in a fixed order, and childSerializers, deserialize and serialize all use
 * those positions as indices. The bit value 1 shifted left by an element's index is that element's
 * presence flag in the mask. Decoding collects fields in any order, then the mask constructor
 * stops through TimeFormatKt.throwMissingField when model or content is absent, and nulls each
 * optional field whose bit is clear. Encoding always writes model and content, and writes each
 * optional field only when it is non-null or the format asks for defaults.
 */
package dev.selteren.engine.gemini;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.BuiltinSerializers;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.EmptyArrays;
import unnamed.SerializableMarker;
import unnamed.Intrinsics;
import unnamed.TimeFormatKt;
import unnamed.SerializationErrors;

@SerializableMarker
public final class EmbedContentRequest {

    /**
     * Required element 0, written on every encode.
     */
    public final String model;

    public final Content content;

    /**
     * Optional element 2; null means it was not given, and a null is left out of the output unless
     * the format encodes defaults.
     */
    public final String taskType;

    /**
     * Optional element 3, with the same null handling as taskType.
     */
    public final String title;

    /**
     * A boxed Integer, so that null can mark the dimensionality as not given.
     */
    public final Integer outputDimensionality;
    public static final Companion Companion = new Companion();

    /**
     * Mask bits are 1 model, 2 content, 4 taskType, 8 title and 16 outputDimensionality, and the
     * first test requires both low bits. Example: model, content and title give 1|2|8 = 11; 11 & 3
     * = 3, so construction goes on, and taskType and outputDimensionality become null because 11 &
     * 4 and 11 & 16 are 0. Model alone gives 1 & 3 = 1, which goes to throwMissingField with
     * required mask 3.
     */
    public EmbedContentRequest(int i, String model, Content content, String taskType, String title, Integer outputDimensionality) {
        if (3 != (i & 3)) {
            TimeFormatKt.throwMissingField(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.model = model;
        this.content = content;
        if ((i & 4) == 0) {
            this.taskType = null;
        } else {
            this.taskType = taskType;
        }
        if ((i & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 16) == 0) {
            this.outputDimensionality = null;
        } else {
            this.outputDimensionality = outputDimensionality;
        }
    }

    @Override
    public final String toString() {
        return "EmbedContentRequest(model=" + this.model + ", content=" + this.content + ", taskType=" + this.taskType + ", title=" + this.title + ", outputDimensionality=" + this.outputDimensionality + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order, counting a null optional
        // field as 0.
        return (((((((this.model.hashCode() * 31) + this.content.hashCode()) * 31) + (this.taskType == null ? 0 : this.taskType.hashCode())) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.outputDimensionality != null ? this.outputDimensionality.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmbedContentRequest) {
                EmbedContentRequest embedContentRequest = (EmbedContentRequest) obj;
                // Compares the same five fields in the same order that hashCode uses.
                return Intrinsics.areEqual(this.model, embedContentRequest.model) && Intrinsics.areEqual(this.content, embedContentRequest.content) && Intrinsics.areEqual(this.taskType, embedContentRequest.taskType) && Intrinsics.areEqual(this.title, embedContentRequest.title) && Intrinsics.areEqual(this.outputDimensionality, embedContentRequest.outputDimensionality);
            }
            return false;
        }
        return true;
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = INSTANCE;
            // The count 5 must match the number of addElement calls. The boolean marks an element
            // as optional and is false only for model and content.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.selteren.engine.gemini.EmbedContentRequest", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("model", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            pluginGeneratedSerialDescriptor.addElement("taskType", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("outputDimensionality", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the descriptor: plain serializers for the two required fields,
            // then nullable wrappers for the three optional ones.
            return new KSerializer[]{stringSerializer, Content.$serializer.INSTANCE, BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final EmbedContentRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            String model = null;
            Content content = null;
            String taskType = null;
            String title = null;
            Integer outputDimensionality = null;
            int mask = 0;
            boolean reading = true;
            // Runs until decodeElementIndex returns -1; in this switch, continue and break both
            // just move on to the next index. Each case ORs its bit into the mask, so a repeated
            // key sets the same bit again.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        model = beginStructure.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        content = (Content) beginStructure.decodeSerializableElement(serialDesc, 1, Content.$serializer.INSTANCE, content);
                        mask |= 2;
                        break;
                    case 2:
                        taskType = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, taskType);
                        mask |= 4;
                        break;
                    case 3:
                        title = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, title);
                        mask |= 8;
                        break;
                    case 4:
                        outputDimensionality = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, outputDimensionality);
                        mask |= 16;
                        break;
                    default:
                        // Indices outside 0 to 4 go to SerializationErrors.throwUnknownField.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(serialDesc);
            // The constructor, not this method, checks the required fields, so the same check
            // applies to any caller that passes a mask.
            return new EmbedContentRequest(mask, model, content, taskType, title, outputDimensionality);
        }

        public final void serialize(Encoder encoder, EmbedContentRequest value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // The required fields are written first and unconditionally, at indices 0 and 1.
            beginStructure.encodeStringElement(serialDesc, 0, value.model);
            beginStructure.encodeSerializableElement(serialDesc, 1, Content.$serializer.INSTANCE, value.content);
            // An unset optional field stays out of the output unless defaults are encoded, so
            // decoding the result clears its bit and restores null.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || value.taskType != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.taskType);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || value.title != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || value.outputDimensionality != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, value.outputDimensionality);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped KSerializer call to the typed overload through a cast.
            serialize(encoder, (EmbedContentRequest) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer.INSTANCE shared by all callers.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
