package unnamed;

/** okio's ByteString as n94.k (encodeUtf8) gives it: i is its bytes (ByteString's data). */
public final class Utf8Bytes extends okio.ByteString {
    public final byte[] i;

    Utf8Bytes(byte[] data) {
        super(data);
        this.i = data;
    }
}
