package unnamed;

import okhttp3.RequestBody;

/** OkHttp's Request.Builder under an obfuscated name: v is method(name, body). */
public class cl extends okhttp3.Request.Builder {
    public cl() {
        super();
    }

    /** The builder as the compiled code makes it (the byte is R8's constructor marker). */
    public cl(byte marker) {
        super();
    }

    /** url(String). */
    public cl B(String url) {
        url(url);
        return this;
    }

    public cl v(String method, RequestBody body) {
        method(method, body);
        return this;
    }
}
