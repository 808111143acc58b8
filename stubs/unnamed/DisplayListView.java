package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Compose's DrawChildContainer: a view group holding layer views, which draws them itself
 * (subclasses say how) and lays nothing out.
 */
public abstract class DisplayListView extends ViewGroup {
    public DisplayListView(Context context) {
        super(context);
        setClipChildren(false);
    }

    /** Refreshes the display lists of the children. */
    public void dispatchGetDisplayList() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
