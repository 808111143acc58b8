package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * androidx.activity's ComponentActivity as the app's activity code uses it: a lifecycle, a
 * view-model store, a saved-state registry, the context-aware helper whose listeners run when
 * the activity is created, and the back-press handlers (OnBackPressedDispatcher's callbacks, the
 * latest added asked first) that take a back press before the activity finishes.
 */
public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner, ListenerHandle {
    public final ListenerRegistry contextAwareHelper = new ListenerRegistry();
    public final Lifecycle lifecycleRegistry = new Lifecycle(this);
    public final Lazy defaultFactory = LazyKt.lazy(() -> (ViewModelProviderFactory) new ViewModelProviderFactory() {});
    private final SavedStateRegistryController savedStateRegistryController = SavedStateRegistryController.Companion.create(this);
    private ViewModelStore viewModelStore;
    private final java.util.ArrayList<kotlin.jvm.functions.Function0<Boolean>> backHandlers = new java.util.ArrayList<>();

    /** Adds a back-press handler; it answers whether it took the press. */
    public final void addBackHandler(kotlin.jvm.functions.Function0<Boolean> handler) {
        backHandlers.add(handler);
    }

    public final void removeBackHandler(kotlin.jvm.functions.Function0<Boolean> handler) {
        backHandlers.remove(handler);
    }

    @Override
    public void onBackPressed() {
        // Unlike OnBackPressedDispatcher, where the latest enabled callback simply takes the
        // press, each handler here is asked in turn, latest first, and passes the press on by
        // returning false.
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (backHandlers.get(i).invoke()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistryController.getSavedStateRegistry();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Unlike ComponentActivity, no store is carried over from the last non-configuration
        // instance, so view models do not outlive a configuration change.
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return (ViewModelProviderFactory) defaultFactory.getValue();
    }

    /** The extras a view model's SavedStateHandle is made from: this activity as owner of both. */
    public ExtrasBundle getDefaultViewModelCreationExtras() {
        ExtrasBundle extras = new ExtrasBundle();
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restores from null, not from savedInstanceState as ComponentActivity does, so registry
        // state is not brought back after recreation; nothing here saves it either.
        savedStateRegistryController.performRestore(null);
        contextAwareHelper.current = this;
        for (Object listener : contextAwareHelper.listeners) {
            ((ContextAvailableListener) listener).onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        SavedStateHandleSupport.enableSavedStateHandles(this);
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations() && viewModelStore != null) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
