package unnamed;

/** The base of a media source built around the object it plays from. */
public class SourceBase {
    public final Object source;

    public SourceBase(Object source) {
        this.source = source;
    }
}
