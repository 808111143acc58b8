package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

/** Compose's AnnotatedString: text with styled and linked ranges, shown as Android spans. */
public final class AnnotatedString {
    public final String text;
    public final List<AnnotatedRange> ranges;

    public AnnotatedString(String text, List<AnnotatedRange> ranges) {
        this.text = text;
        this.ranges = ranges;
    }

    /** The text with a span per style and a ClickableSpan per link. */
    public Spanned toSpanned() {
        SpannableString spanned = new SpannableString(text);
        for (AnnotatedRange range : ranges) {
            if (range.start >= range.end) {
                continue;
            }
            if (range.item instanceof SpanStyle) {
                ((SpanStyle) range.item).applyTo(spanned, range.start, range.end);
            } else if (range.item instanceof LinkAnnotation) {
                LinkAnnotation link = (LinkAnnotation) range.item;
                spanned.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        link.click();
                    }

                    // Empty, so Android's ClickableSpan does not underline or recolour the link
                    // text.
                    @Override
                    public void updateDrawState(TextPaint paint) {
                    }
                }, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Only the plain link style applies, not Compose's focused, hovered or pressed
                // ones.
                if (link.styles != null && link.styles.style != null) {
                    link.styles.style.applyTo(spanned, range.start, range.end);
                }
            }
        }
        return spanned;
    }

    @Override
    public String toString() {
        return text;
    }
}
