package unnamed;

/** Failures (the standard library's outlined failure calls) under another name. */
public final class Logger extends Failures {
    private Logger() {}

    /** Notes a Markdown block the renderer does not draw (MarkdownRenderer stops there). */
    public static void logUnsupported() {
        android.util.Log.w("MarkdownRenderer", "Unsupported Markdown block");
    }
}
