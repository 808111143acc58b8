package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Finds an owner that a view or one of its parents carries as a tag (androidx's ViewTree*Owner lookups). */
final class ViewTreeOwners {
    private ViewTreeOwners() {}

    static Object find(View view, int tagKey) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(tagKey);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
