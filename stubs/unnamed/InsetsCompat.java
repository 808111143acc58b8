package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat over platform insets. */
public final class InsetsCompat {
    private final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toPlatform() {
        return insets;
    }
}
