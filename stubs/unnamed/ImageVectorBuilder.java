/*
 * Collects paths into an ImageVector but drops size, tint, blend mode, auto-mirror and each fill,
 * all of which Compose's builder keeps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Compose's ImageVector.Builder as the recovered code calls it. */
public final class ImageVectorBuilder {
    private final String name;
    private final float viewportWidth;
    private final float viewportHeight;
    private final List<List<float[]>> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** addPath(pathData, fill = ...) with the other arguments at their defaults. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List<float[]> nodes, Object fill) {
        builder.paths.add(nodes);
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name, viewportWidth, viewportHeight, paths);
    }
}
