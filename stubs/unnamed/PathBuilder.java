package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose's PathBuilder: the commands of a vector path (moves, absolute and relative lines and
 * cubic curves), kept as nodes an Android Path can be made from.
 */
public final class PathBuilder {
    /**
     * Compose keeps PathNode objects; here each node is a float array whose first entry is the
     * command code.
     */
    public final List<float[]> nodes = new ArrayList<>();

    private static final float MOVE = 0;
    private static final float LINE = 1;
    private static final float CURVE = 2;
    private static final float RLINE = 4;
    private static final float RCURVE = 5;
    private static final float CLOSE = 6;

    /**
     * The kind argument is ignored; Compose's PathBuilder takes none.
     */
    public PathBuilder(byte kind) {
    }

    public PathBuilder() {
    }

    public PathBuilder moveTo(float x, float y) {
        nodes.add(new float[] {MOVE, x, y});
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new float[] {LINE, x, y});
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        nodes.add(new float[] {RLINE, dx, dy});
        return this;
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new float[] {CURVE, x1, y1, x2, y2, x3, y3});
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new float[] {RCURVE, dx1, dy1, dx2, dy2, dx3, dy3});
        return this;
    }

    public PathBuilder close() {
        nodes.add(new float[] {CLOSE});
        return this;
    }

    /** The nodes drawn into path. */
    static void replay(List<float[]> nodes, Path path) {
        for (float[] n : nodes) {
            switch ((int) n[0]) {
                case 0: path.moveTo(n[1], n[2]); break;
                case 1: path.lineTo(n[1], n[2]); break;
                case 2: path.cubicTo(n[1], n[2], n[3], n[4], n[5], n[6]); break;
                case 4: path.rLineTo(n[1], n[2]); break;
                case 5: path.rCubicTo(n[1], n[2], n[3], n[4], n[5], n[6]); break;
                default: path.close(); break;
            }
        }
    }
}
