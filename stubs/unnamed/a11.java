package unnamed;

import okhttp3.MediaType;

/** Library functions under an obfuscated class name: r is MediaType.get. */
public final class a11 {
    private a11() {}

    public static MediaType r(String mediaType) {
        return MediaType.Companion.get(mediaType);
    }
}
