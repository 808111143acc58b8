package unnamed;

/** The default-arguments mask the compiled code computes before making an OkHttp RequestBody (none left out). */
public final class RequestBodyFactory {
    private RequestBodyFactory() {}

    public static final int marker = 0;
}
