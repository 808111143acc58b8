package unnamed;

/** okio's ByteString.Companion under an obfuscated name: l is its instance. */
public final class es {
    public static final es l = new es();

    private es() {}
}
