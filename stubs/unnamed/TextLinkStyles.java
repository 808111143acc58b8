package unnamed;

/** Another name of {@link LinkStyles}. */
public class TextLinkStyles extends LinkStyles {
    public TextLinkStyles(SpanStyle style, SpanStyle focusedStyle, SpanStyle hoveredStyle, SpanStyle pressedStyle) {
        super(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}
