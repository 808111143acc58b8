/*
 * A DisplayListView whose dispatchDraw and dispatchGetDisplayList overrides are final and do
 * nothing, so the view never draws its children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class EmptyDisplayListView extends DisplayListView {
    public EmptyDisplayListView(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
