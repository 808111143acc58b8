package unnamed;

import com.jalteno.app.MainActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The activity's retained component manager (Hilt's ActivityRetainedComponentManager): the
 * retained component lives in a view model of the activity's store, so it outlives a
 * configuration change.
 */
public final class RetainedComponentManager {
    public final ComponentActivity viewModelStoreOwner;
    public final MainActivity activity;

    public RetainedComponentManager(MainActivity activity) {
        this.viewModelStoreOwner = activity;
        this.activity = activity;
    }

    /** The retained component, made by RetainedComponentFactory on first use. */
    public RetainedComponentViewModel retainedComponent() {
        ViewModelProvider provider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(),
                new RetainedComponentFactory(activity, (byte) 0), StateFunctions.defaultCreationExtras(viewModelStoreOwner));
        KClass modelClass = Reflection.getOrCreateKotlinClass(RetainedComponentViewModel.class);
        return (RetainedComponentViewModel) provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getQualifiedName());
    }
}
