package unnamed;

/** A compiled lambda that BaseCustomView creates once (kind 3) and keeps nowhere; only its construction is called. */
public final class ModeMarker {
    public final byte kind;

    public ModeMarker(byte kind) {
        this.kind = kind;
    }
}
