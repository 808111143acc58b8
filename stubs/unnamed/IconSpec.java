package unnamed;

/** An icon to draw: its painter. */
public final class IconSpec {
    public final Object painter;

    public IconSpec(Object painter) {
        this.painter = painter;
    }
}
