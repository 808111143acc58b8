package unnamed;

import okhttp3.RequestBody;

/** OkHttp's RequestBody.create for a string, with the type as MediaKind. */
public final class RequestBodies {
    private RequestBodies() {}

    public static RequestBody create(String content, MediaKind type) {
        return RequestBody.create(content, type.mediaType);
    }
}
