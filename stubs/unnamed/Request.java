package unnamed;

/** A request to the app's server, built from its builder (OkHttp's Request under another name). */
public class Request {
    public final okhttp3.Request call;

    public Request(cl builder) {
        this.call = builder.build();
    }
}
