package unnamed;

import kotlinx.serialization.json.JsonElementKt;

/** kotlinx.serialization.json's printQuoted: appends the text as a quoted, escaped JSON string. */
public final class JsonQuoting {
    private JsonQuoting() {}

    public static void appendQuoted(StringBuilder builder, String text) {
        builder.append(JsonElementKt.JsonPrimitive(text));
    }
}
