package unnamed;

import okhttp3.MediaType;

/** OkHttp's MediaType under the name the uploads use (a holder, MediaType being final); companion is MediaType.Companion. */
public final class ContentType {
    public static final ContentTypeCompanion companion = new ContentTypeCompanion();

    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
