package unnamed;

/** Compose's SolidColor brush. */
public final class SolidColor {
    /**
     * A raw long here; Compose's SolidColor holds a Color and is a Brush.
     */
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
