package unnamed;

import java.io.IOException;

/** OkHttp's RealCall under an obfuscated name: d is execute. */
public final class a63 {
    private final nn2 client;
    private final okhttp3.Request request;

    public a63(nn2 client, Request request) {
        this.client = client;
        this.request = request.call;
    }

    public ic3 d() throws IOException {
        return new ic3(client.client.newCall(request).execute());
    }
}
