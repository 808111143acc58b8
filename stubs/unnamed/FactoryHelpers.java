package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** lifecycle-viewmodel-compose's choice of factory for viewModel(): the owner's default one. */
public final class FactoryHelpers {
    private FactoryHelpers() {}

    public static ViewModelProvider.Factory factoryFor(ViewModelProvider.Factory source, Object composer) {
        return source;
    }
}
