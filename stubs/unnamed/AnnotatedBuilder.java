package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Compose's AnnotatedString.Builder: appends text and opens and closes styled ranges over it. */
public final class AnnotatedBuilder {
    public final StringBuilder text = new StringBuilder();
    /** The ranges still open, innermost last. */
    public final List<MutableRange> styleStack = new ArrayList<>();
    /** The link and other annotation ranges. */
    public final List<MutableRange> annotations = new ArrayList<>();
    private final List<MutableRange> spanStyles = new ArrayList<>();

    public void append(String value) {
        text.append(value);
    }

    /** Opens a range of style at the end of the text; returns its place on the stack. */
    public int pushStyle(SpanStyle style) {
        MutableRange range = new MutableRange(style, text.length(), 0, 4);
        styleStack.add(range);
        spanStyles.add(range);
        return styleStack.size() - 1;
    }

    /** Closes the ranges from index up to the innermost at the end of the text. */
    public void pop(int index) {
        while (styleStack.size() > index) {
            styleStack.remove(styleStack.size() - 1).end = text.length();
        }
    }

    public AnnotatedString build() {
        List<AnnotatedRange> ranges = new ArrayList<>();
        for (List<MutableRange> list : List.of(spanStyles, annotations)) {
            for (MutableRange range : list) {
                int end = range.end == Integer.MIN_VALUE ? text.length() : range.end;
                ranges.add(new AnnotatedRange(range.item, range.start, end, range.tag));
            }
        }
        return new AnnotatedString(text.toString(), ranges);
    }
}
