package unnamed;

import android.graphics.Insets;

/** androidx.core's Insets over the platform's. */
public final class InsetsValue {
    private final Insets insets;

    public InsetsValue(Insets insets) {
        this.insets = insets;
    }

    /**
     * Gives back the same platform object it was built from, where androidx.core makes a new one
     * from the four sides.
     */
    public Insets toPlatformInsets() {
        return insets;
    }
}
