package unnamed;

import android.view.ViewGroup;

/** activity-compose's default layout params for the content ComposeView (wrap content). */
public final class ViewLayoutDefaults {
    private ViewLayoutDefaults() {}

    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
