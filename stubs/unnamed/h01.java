package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Library functions under an obfuscated class name: w is RequestBody.create for a string. */
public final class h01 {
    private h01() {}

    public static RequestBody w(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }
}
