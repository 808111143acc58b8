package unnamed;

import okhttp3.ResponseBody;
import okio.BufferedSource;

/** OkHttp's ResponseBody under an obfuscated name: b its length (-1 unknown), m its source. */
public final class kc3 {
    public final ResponseBody body;

    public kc3(ResponseBody body) {
        this.body = body;
    }

    public long b() {
        return body.contentLength();
    }

    public Source m() {
        return new Source(body.source());
    }

    /** okio's BufferedSource: Q is inputStream. */
    public static final class Source {
        private final BufferedSource source;

        Source(BufferedSource source) {
            this.source = source;
        }

        public java.io.InputStream Q() {
            return source.inputStream();
        }
    }
}
