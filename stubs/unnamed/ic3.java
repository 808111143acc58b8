package unnamed;

import java.io.Closeable;

import okhttp3.Response;

/** OkHttp's Response under an obfuscated name: o its body, x whether it succeeded, l its code. */
public final class ic3 implements Closeable {
    public final Response response;
    public final kc3 o;
    public final boolean x;
    public final int l;

    public ic3(Response response) {
        this.response = response;
        this.o = response.body() == null ? null : new kc3(response.body());
        this.x = response.isSuccessful();
        this.l = response.code();
    }

    @Override
    public void close() {
        response.close();
    }
}
