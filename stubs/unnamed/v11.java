package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Library functions that an obfuscator merged into one class, each handing on to the served one. */
public final class v11 {
    private v11() {}

    /** Json { builder } */
    public static xp1 b(Function1 builderAction) {
        return new xp1(JsonKt.Json(Json.Default, builderAction));
    }

    /** MultipartBody.Part.createFormData */
    public static MultipartBody.Part m(String name, String fileName, RequestBody body) {
        return MultipartBody.Part.Companion.createFormData(name, fileName, body);
    }
}
