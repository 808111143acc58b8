package unnamed;

import okhttp3.OkHttpClient;

/** OkHttp's OkHttpClient under an obfuscated name: the app's client (HttpClient's, with its host redirects). */
public final class nn2 {
    public final OkHttpClient client;

    public nn2(OkHttpClient client) {
        this.client = client;
    }
}
