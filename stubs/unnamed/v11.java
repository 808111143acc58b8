package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Library functions that an obfuscator merged into one class, each handing on to the served one. */
public final class v11 {
    private v11() {}

    /** Json { builder } */
    public static xp1 b(Function1 builderAction) {
        return new xp1(JsonKt.Json(Json.Default, builderAction));
    }
}
