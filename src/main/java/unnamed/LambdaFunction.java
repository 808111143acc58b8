package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/** One-argument lambdas that share one class; kind selects the body. */
public final class LambdaFunction implements Function1<Object, Object> {
    public final byte kind;

    public LambdaFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 15: {
                // The transcript parser's Json: model output may carry extra or loosely written fields.
                JsonBuilder builder = (JsonBuilder) value;
                builder.setIgnoreUnknownKeys(true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            default:
                // 16: the text of a cue, joined into a segment
                return ((Cue) value).text;
        }
    }
}
