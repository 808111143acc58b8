package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import com.jalteno.app.R;

/** androidx.lifecycle's view-tree LifecycleOwner lookup. */
public final class ViewTreeLifecycleOwnerKt {
    private ViewTreeLifecycleOwnerKt() {}

    public static LifecycleOwner get(View view) {
        return (LifecycleOwner) ViewTreeOwners.find(view, R.id.view_tree_lifecycle_owner);
    }
}
