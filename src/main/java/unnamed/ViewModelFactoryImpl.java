package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The activity's view-model factory (Hilt's HiltViewModelFactory): a view model the graph makes
 * (ViewModelKeys) is built by the view-model component with a SavedStateHandle made from the
 * creation extras (a navigation entry's carry its route's fields); any other goes to the default
 * factory.
 */
public final class ViewModelFactoryImpl implements ViewModelProviderFactory {
    public final ViewModelKeys keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponentBuilder builder;

    public ViewModelFactoryImpl(ViewModelKeys keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        if (keys.contains(JvmClassMappingKt.getJavaClass(modelClass))) {
            return (T) builder.create(JvmClassMappingKt.getJavaClass(modelClass), SavedStateHandleSupport.createSavedStateHandle(extras));
        }
        return delegate.create(modelClass, extras);
    }
}
