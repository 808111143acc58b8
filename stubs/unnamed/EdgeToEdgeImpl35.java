package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Edge-to-edge on API 35: the content extends into every display cutout. */
public class EdgeToEdgeImpl35 extends EdgeToEdgeImpl30 {
    @Override
    public void adjustCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
