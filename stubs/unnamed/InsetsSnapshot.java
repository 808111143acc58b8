package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.toWindowInsetsCompat(insets, view). */
public final class InsetsSnapshot {
    private InsetsSnapshot() {}

    /**
     * Ignores the view, which androidx.core uses to copy an attached view's root insets.
     */
    public static InsetsCompat wrap(WindowInsets insets, View view) {
        return new InsetsCompat(insets);
    }
}
