package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The locals of the owners Compose finds in the view tree (LocalViewModelStoreOwner,
 * LocalLifecycleOwner, LocalSavedStateRegistryOwner, LocalAccessibilityManager). Unless provided,
 * the owner is the activity the composition's context belongs to; the accessibility manager is
 * the platform's (the timeouts as asked).
 */
public final class OwnerLocals {
    private OwnerLocals() {}

    public static final LocalProvider VIEW_MODEL_OWNER = new LocalProvider(null);
    public static final LocalProvider LIFECYCLE_OWNER = new LocalProvider(null);
    public static final LocalProvider SAVED_STATE_OWNER = new LocalProvider(null);
    public static final LocalProvider ACCESSIBILITY = LocalProvider.of(new AccessibilityManagerRef());

    /** The provided owner, else the composition's activity. */
    public static Object current(LocalProvider local, Object composer) {
        Composer c = (Composer) composer;
        Object value = c.consume(local);
        if (value != null) {
            return value;
        }
        return unwrap(c.getContext());
    }

    /** The activity context is wrapped around, else the innermost context it wraps. */
    static Context unwrap(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
