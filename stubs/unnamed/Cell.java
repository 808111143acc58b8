package unnamed;

/** The last drag offset (a packed Offset) a dragged item keeps. */
public final class Cell {
    public long offset;
}
