package unnamed;

import android.graphics.Canvas;

/** Compose's Canvas over a platform canvas. */
public final class CanvasHandle {
    public final Canvas canvas;

    public CanvasHandle(Canvas canvas) {
        this.canvas = canvas;
    }
}
