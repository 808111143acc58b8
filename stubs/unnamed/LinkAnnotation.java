package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose's LinkAnnotation.Clickable: a tagged link with its styles and the listener told of a
 * click (a Function1 given the link, or a Function0).
 */
public class LinkAnnotation {
    public final String value;
    public final LinkStyles styles;
    public final Object listener;

    public LinkAnnotation(String value, LinkStyles styles, Object listener) {
        this.value = value;
        this.styles = styles;
        this.listener = listener;
    }

    /** Tells the listener the link was clicked. */
    public void click() {
        if (listener instanceof Function1) {
            ((Function1) listener).invoke(this);
        } else if (listener instanceof Function0) {
            ((Function0) listener).invoke();
        }
    }
}
