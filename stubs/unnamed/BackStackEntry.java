package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Navigation's NavBackStackEntry, as far as AppUtils' owner locals need it: a route's visit, the
 * owner of its view models. (The object graph's navigation stand-in gives it its lifecycle and
 * saved state.)
 */
public class BackStackEntry implements ViewModelStoreOwner {
    public final Object route;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public BackStackEntry(Object route) {
        this.route = route;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
