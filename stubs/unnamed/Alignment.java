package unnamed;

import android.view.Gravity;

/**
 * Compose's Alignment (and its Horizontal and Vertical forms) as an Android gravity.
 */
public class Alignment implements HorizontalAlignment, fn, gn {
    public static final Alignment TOP_START = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);
    /**
     * Compose types single-axis alignments like Start or Top as Alignment.Horizontal or Vertical;
     * here all are Alignment.
     */
    public static final Alignment START = new Alignment(Gravity.START);
    public static final Alignment CENTER_HORIZONTALLY = new Alignment(Gravity.CENTER_HORIZONTAL);
    public static final Alignment END = new Alignment(Gravity.END);
    public static final Alignment TOP = new Alignment(Gravity.TOP);
    public static final Alignment CENTER_VERTICALLY = new Alignment(Gravity.CENTER_VERTICAL);
    public static final Alignment BOTTOM = new Alignment(Gravity.BOTTOM);

    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
