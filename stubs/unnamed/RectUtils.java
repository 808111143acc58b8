package unnamed;

import android.graphics.RectF;

/** Compose's toComposeRect: an Android RectF as a geometry Rect. */
public final class RectUtils {
    private RectUtils() {}

    public static TaskItem2 toTaskItem(RectF rect) {
        return new TaskItem2(rect.left, rect.top, rect.right, rect.bottom);
    }
}
