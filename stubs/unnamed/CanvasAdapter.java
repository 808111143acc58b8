package unnamed;

import android.graphics.Canvas;

/** Compose's nativeCanvas: the platform canvas under a Compose canvas. */
public final class CanvasAdapter {
    private CanvasAdapter() {}

    public static Canvas toAndroidCanvas(CanvasHandle canvas) {
        return canvas.canvas;
    }
}
