package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** An invisible view in the decor that applies edge-to-edge again when the configuration (night mode) changes. */
public final class EdgeToEdgeOverlay extends View {
    private final EdgeToEdgeController controller;

    public EdgeToEdgeOverlay(EdgeToEdgeController controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        controller.run();
    }
}
