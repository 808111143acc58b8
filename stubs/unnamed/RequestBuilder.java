package unnamed;

/**
 * OkHttp's Request.Builder under the name the app's server calls use (url, method, header). The
 * byte some callers pass is the compiled default-argument mask of the builder's constructor.
 */
public class RequestBuilder extends cl {
    public RequestBuilder() {
    }

    public RequestBuilder(byte mask) {
    }
}
