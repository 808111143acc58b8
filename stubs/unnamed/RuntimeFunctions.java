package unnamed;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import com.jalteno.app.R;

/** Runtime functions as compiled code calls them. */
public final class RuntimeFunctions {
    private RuntimeFunctions() {}

    /** SupervisorJob() */
    public static SupervisorJob supervisorJob() {
        return new SupervisorJob();
    }

    /** androidx.savedstate's view-tree SavedStateRegistryOwner lookup. */
    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return (SavedStateRegistryOwner) ViewTreeOwners.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
