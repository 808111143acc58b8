package unnamed;

import android.app.Activity;
import android.view.View;

/** Applies edge-to-edge with the bars' styles, in the mode the resources are in. */
public final class EdgeToEdgeController implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final Activity activity;
    public final View decorView;

    public EdgeToEdgeController(EdgeToEdgeImpl impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Activity activity, View decorView) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        boolean statusDark = statusBarStyle.detectDarkMode.invoke(decorView.getResources());
        boolean navigationDark = navigationBarStyle.detectDarkMode.invoke(decorView.getResources());
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), decorView, statusDark, navigationDark);
    }
}
