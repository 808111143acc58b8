/*
 * Holds the arguments of one MarkdownRenderer.renderMarkdown call so that call can run again:
 * invoke passes the stored markdown, modifier and link action back, together with the composer it
 * is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of MarkdownRenderer.renderMarkdown (kind 12): draws the same Markdown again. */
public final class RenderBlock implements Function2<Object, Object, Object> {
    public final String markdown;
    public final Modifier modifier;
    public final DatabaseAction linkAction;
    public final int changed;
    public final byte kind;

    public RenderBlock(String markdown, Modifier modifier, DatabaseAction linkAction, int changed, byte kind) {
        this.markdown = markdown;
        this.modifier = modifier;
        this.linkAction = linkAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument of invoke is ignored; the stored change flags are passed with their
        // lowest bit set.
        MarkdownRenderer.renderMarkdown(markdown, modifier, linkAction, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
