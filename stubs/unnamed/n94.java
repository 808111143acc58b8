package unnamed;

/**
 * The type of Compose's Composer.Empty marker ({@link EmptyMarker2}) under its obfuscated name;
 * Base64Tables also calls okio's ByteString.encodeUtf8 under this name (k).
 */
public interface n94 {
    /** okio's ByteString.encodeUtf8: the UTF-8 bytes of text. */
    static Utf8Bytes k(String text) {
        return new Utf8Bytes(okio.ByteString.encodeUtf8(text).toByteArray());
    }
}
