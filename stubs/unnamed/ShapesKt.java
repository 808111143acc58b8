package unnamed;

/** Compose's RoundedCornerShape(size) under the name the recovered code calls. */
public final class ShapesKt {
    private ShapesKt() {}

    public static RoundedCornerShape rounded(float radius) {
        return new RoundedCornerShape(radius);
    }
}
