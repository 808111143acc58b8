package unnamed;

import okhttp3.RequestBody;

/** OkHttp's Request.Builder under an obfuscated name: v is method(name, body). */
public class cl extends okhttp3.Request.Builder {
    public cl v(String method, RequestBody body) {
        method(method, body);
        return this;
    }
}
