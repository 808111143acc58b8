/*
 * Each instance is an argument-less lambda whose kind is fixed at construction, and invoke
 * switches on that kind. Kinds 0, 1 and 7 to 10 each give a kotlinx list serializer wrapped around
 * the generated serializer of one Groq or Gemini element type, and kind 2 gives UiNode.LAYOUT.
 * Every call of invoke calls ListSerializer again.
 */
package unnamed;

import dev.selteren.engine.gemini.InteractionContent;
import dev.selteren.engine.gemini.InteractionInput;
import dev.selteren.engine.gemini.InteractionStep;
import dev.selteren.engine.gemini.WordAnnotation;
import dev.selteren.engine.groq.GroqModel;
import dev.selteren.engine.groq.GroqSegment;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Argument-less lambdas that share one class; kind selects the body. */
public final class NodeFactory implements Function0<Object> {
    /**
     * Set once in the constructor, so each instance always gives the same kind of value.
     */
    public final byte kind;

    public NodeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(GroqModel.$serializer.INSTANCE);
            case 1:
                return BuiltinSerializersKt.ListSerializer(GroqSegment.$serializer.INSTANCE);
            case 2:
                return UiNode.LAYOUT;
            case 7:
                return BuiltinSerializersKt.ListSerializer(WordAnnotation.$serializer.INSTANCE);
            case 8:
                return BuiltinSerializersKt.ListSerializer(InteractionInput.$serializer.INSTANCE);
            case 9:
                return BuiltinSerializersKt.ListSerializer(InteractionStep.$serializer.INSTANCE);
            case 10:
                return BuiltinSerializersKt.ListSerializer(InteractionContent.$serializer.INSTANCE);
            // Kinds 3 to 6, any kind above 10 and any negative byte have no body and throw, naming
            // the kind.
            default:
                throw new IllegalStateException("NodeFactory kind " + kind);
        }
    }
}
