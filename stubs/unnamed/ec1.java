package unnamed;

/** media3's Id3Frame under its obfuscated name: an ID3 frame with its four-character id (a). */
public abstract class ec1 {
    public final String a;

    public ec1(String id) {
        this.a = id;
    }
}
