package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Compose's MultiParagraph as RequestFactory measures with it: the input's text at its style's
 * font size (14 sp when unset) and its density, in at most maxLines lines within the constraints'
 * max width. paragraph.maxWidth() is the width the text wants (its intrinsics) and height the
 * height of the laid-out lines. The stand-in lays the text out with Android's StaticLayout.
 */
public final class TextMeasurement {
    public final Intrinsics paragraph;
    public final float height;

    public TextMeasurement(TextInput input, int maxLines, int overflow, long constraints) {
        String text = input.paragraph.text;
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float fontSize = input.style != null && input.style.fontSize > 0 ? input.style.fontSize : 14f;
        float scale = input.density == null ? 1f : input.density.density() * input.density.fontScale();
        paint.setTextSize(fontSize * scale);
        float desired = Layout.getDesiredWidth(text, paint);
        this.paragraph = new Intrinsics(desired);
        int maxWidth = ConstraintsValues.maxWidth(constraints);
        int width = (int) Math.ceil(Math.min(desired, maxWidth));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setMaxLines(maxLines)
                .build();
        this.height = layout.getHeight();
    }

    /** Compose's MultiParagraphIntrinsics: the width the text wants, unwrapped. */
    public static final class Intrinsics {
        private final float maxWidth;

        Intrinsics(float maxWidth) {
            this.maxWidth = maxWidth;
        }

        public float maxWidth() {
            return maxWidth;
        }
    }
}
