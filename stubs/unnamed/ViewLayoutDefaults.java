package unnamed;

import android.view.ViewGroup;

/** The layout parameters an activity's compose content is set with (wrap content both ways). */
public final class ViewLayoutDefaults {
    private ViewLayoutDefaults() {}

    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
