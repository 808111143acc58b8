package unnamed;

/**
 * Compose's DrawScope as far as used: its draw context's canvas, and its size (width in the high
 * 32 bits, height in the low, as float bits).
 */
public interface DrawingScope {
    /** Compose's DrawContext: the canvas drawn on. */
    interface DrawContext {
        CanvasHandle getCanvas();
    }

    DrawContext getDrawContext();

    long getSize();
}
