/*
 * Builds each of three icons once, under a lock, as straight-edged polygons, unlike Material's
 * Rounded icons, whose corners curve.
 */
package unnamed;

/** The stand-in's play, pause and stop icons (a triangle, two bars, a square on a 24-unit viewport). */
public final class Icons {
    private Icons() {}

    private static ImageVector play;
    private static ImageVector pause;
    private static ImageVector stop;

    public static synchronized ImageVector play() {
        if (play == null) {
            play = icon("Rounded.PlayArrow", new PathBuilder().moveTo(7f, 4f).lineTo(20f, 12f).lineTo(7f, 20f).close());
        }
        return play;
    }

    public static synchronized ImageVector pause() {
        if (pause == null) {
            pause = icon("Rounded.Pause", new PathBuilder().moveTo(6f, 5f).lineTo(10f, 5f).lineTo(10f, 19f).lineTo(6f, 19f).close()
                    .moveTo(14f, 5f).lineTo(18f, 5f).lineTo(18f, 19f).lineTo(14f, 19f).close());
        }
        return pause;
    }

    public static synchronized ImageVector stop() {
        if (stop == null) {
            stop = icon("Rounded.Stop", new PathBuilder().moveTo(6f, 6f).lineTo(18f, 6f).lineTo(18f, 18f).lineTo(6f, 18f).close());
        }
        return stop;
    }

    /** A 24-unit icon of one black path. */
    private static ImageVector icon(String name, PathBuilder path) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 0x60);
        return ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(Colors.black)).build();
    }
}
