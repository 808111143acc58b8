package unnamed;

import android.graphics.Typeface;

/** Compose's generic FontFamily, as the Android typeface it names. */
public class FontFamily {
    public static final FontFamily DEFAULT = new FontFamily(Typeface.DEFAULT);
    public static final FontFamily MONOSPACE = new FontFamily(Typeface.MONOSPACE);

    public final Typeface typeface;

    public FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}
