package unnamed;

/** OkHttp's MediaType.Companion: a media type from its text. */
public final class ContentTypeCompanion {
    public ContentType get(String text) {
        return new ContentType(okhttp3.MediaType.get(text));
    }
}
