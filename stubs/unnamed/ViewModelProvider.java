package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/** androidx.lifecycle.ViewModelProvider with the constructor and call form the activity code uses. */
public final class ViewModelProvider {
    private final androidx.lifecycle.ViewModelProvider provider;

    public ViewModelProvider(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        provider = androidx.lifecycle.ViewModelProvider.Companion.create(store, factory, extras);
    }

    public ViewModel getViewModel(KClass modelClass, String key) {
        return provider.get(key, modelClass);
    }
}
