package unnamed;

/** Request under another name. */
public class HttpRequest extends Request {
    public HttpRequest(cl builder) {
        super(builder);
    }
}
