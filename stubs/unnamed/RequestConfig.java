package unnamed;

/** The default-arguments mask the compiled code computes before building an OkHttp Request (none left out). */
public final class RequestConfig {
    private RequestConfig() {}

    public static final int DEFAULT = 0;
}
