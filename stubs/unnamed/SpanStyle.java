package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

/**
 * Compose's SpanStyle as the recovered code builds it (R8 left fourteen of its arguments, and the
 * defaults mask): the colour, weight, italics, family and background of a stretch of text.
 */
public final class SpanStyle {
    public final long color;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontFamily fontFamily;
    public final long background;

    /**
     * Only colour, weight, style, family and background are kept, unlike Compose's SpanStyle,
     * which keeps every argument; size, spacing, decoration, shadow and the rest are dropped.
     */
    public SpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily, Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow, int defaults) {
        this.color = (defaults & 1) == 0 ? color : Colors.UNSPECIFIED;
        this.fontWeight = (FontWeight) fontWeight;
        this.fontStyle = (FontStyle) fontStyle;
        this.fontFamily = (FontFamily) fontFamily;
        this.background = (defaults & (1 << 11)) == 0 ? background : Colors.UNSPECIFIED;
    }

    /** Marks start..end of text with Android spans for this style. */
    void applyTo(Spannable text, int start, int end) {
        int flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (Colors.isSpecified(color)) {
            text.setSpan(new ForegroundColorSpan(Colors.argb(color)), start, end, flags);
        }
        if (Colors.isSpecified(background)) {
            text.setSpan(new BackgroundColorSpan(Colors.argb(background)), start, end, flags);
        }
        boolean bold = fontWeight != null && fontWeight.weight >= 600;
        boolean italic = fontStyle != null && fontStyle.value == 1;
        if (bold || italic) {
            text.setSpan(new StyleSpan(bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : Typeface.ITALIC), start, end, flags);
        }
        if (fontFamily == FontFamily.MONOSPACE) {
            text.setSpan(new TypefaceSpan("monospace"), start, end, flags);
        }
    }
}
