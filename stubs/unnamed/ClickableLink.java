package unnamed;

/** Compose's LinkAnnotation.Clickable under the name the recovered code uses. */
public class ClickableLink extends LinkAnnotation {
    public ClickableLink(String value, LinkStyles styles, Object listener) {
        super(value, styles, listener);
    }
}
