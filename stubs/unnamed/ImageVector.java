package unnamed;

import java.util.List;

/** Compose's ImageVector: a named vector image of filled paths over a viewport. */
public final class ImageVector {
    public final String name;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<List<float[]>> paths;

    public ImageVector(String name, float viewportWidth, float viewportHeight, List<List<float[]>> paths) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }
}
