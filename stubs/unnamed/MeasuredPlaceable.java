package unnamed;

import androidx.compose.ui.layout.Placeable;

/** Compose's Placeable as Java code reads it: width and height as fields. */
public abstract class MeasuredPlaceable extends Placeable {
    public final int width;
    public final int height;

    protected MeasuredPlaceable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
