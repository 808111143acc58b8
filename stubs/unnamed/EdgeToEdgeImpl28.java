package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Edge-to-edge on API 28: the content also extends into short-edge display cutouts. */
public class EdgeToEdgeImpl28 extends EdgeToEdgeImpl {
    @Override
    public void adjustCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
