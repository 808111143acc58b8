package unnamed;

import okhttp3.MediaType;

/** OkHttp's MediaType under another name (a holder, MediaType being final). */
public final class MediaKind {
    public final MediaType mediaType;

    public MediaKind(String mediaType) {
        this.mediaType = MediaType.get(mediaType);
    }
}
