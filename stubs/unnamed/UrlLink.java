package unnamed;

/** Compose's LinkAnnotation.Url: value is the address. */
public class UrlLink extends LinkAnnotation {
    public UrlLink(String value, LinkStyles styles, Object listener) {
        super(value, styles, listener);
    }
}
