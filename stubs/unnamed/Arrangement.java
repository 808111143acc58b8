package unnamed;

/**
 * Compose's Arrangement (Top, Start, Center, End, Bottom, spacedBy ...): where the children of a
 * row or column go along its axis, and the space between them in dp.
 */
public class Arrangement implements gf {
    public static final int START = 0;
    public static final int CENTER = 1;
    public static final int END = 2;

    public static final Arrangement TOP_OR_START = new Arrangement(START, 0);

    public final int place;
    public final float spacing;

    public Arrangement(int place, float spacing) {
        this.place = place;
        this.spacing = spacing;
    }

    /** Where the first child goes, given the space the children and their spacing leave over. */
    int offset(int leftover) {
        if (place == CENTER) {
            return Math.round(leftover / 2f);
        }
        return place == END ? leftover : 0;
    }
}
