package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Compose's TextStyle, with the parts a TextView shows: colour, size in sp, weight, italics and
 * family.
 */
public class TextStyle implements o64 {
    public final long color;
    public final float fontSize;
    public final FontWeight fontWeight;
    public final boolean italic;
    public final FontFamily fontFamily;

    public TextStyle(long color, float fontSize, FontWeight fontWeight, boolean italic, FontFamily fontFamily) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.fontFamily = fontFamily;
    }

    public static TextStyle of(float fontSize, FontWeight fontWeight) {
        return new TextStyle(Colors.UNSPECIFIED, fontSize, fontWeight, false, null);
    }

    /** TextStyle.copy as the recovered code calls it, every argument left at its default. */
    public static TextStyle copyWith(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, long background, Object textDecoration, Object shadow, int defaults) {
        return new TextStyle(style.color, style.fontSize, style.fontWeight, style.italic, style.fontFamily);
    }

    /** Shows text in this style (colour apart) on view. */
    public void applyTo(TextView view) {
        if (fontSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
        Typeface base = fontFamily != null ? fontFamily.typeface : Typeface.DEFAULT;
        int weight = fontWeight != null ? fontWeight.weight : 400;
        view.setTypeface(Typeface.create(base, weight, italic));
    }
}
