package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Compose's rememberSaveable (the value init makes, kept while the keys stay the same) and
 * lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) (the owner's view
 * model of that class, made by the factory when it has none).
 */
public final class StateHelpers {
    private StateHelpers() {}

    public static Object rememberSaveable(Object[] keys, Function0 init, Object composer, int changed) {
        Composer c = (Composer) composer;
        boolean keysChanged = c.changed(Arrays.asList(keys));
        Object value = c.rememberedValue();
        if (keysChanged || value == EmptyMarker2.EMPTY) {
            value = init.invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object viewModel(kotlin.reflect.KClass modelClass, Object owner, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras, Object composer) {
        androidx.lifecycle.ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) owner).getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory used = factory != null ? factory : new androidx.lifecycle.ViewModelProvider.NewInstanceFactory();
        return androidx.lifecycle.ViewModelProvider.Companion.create(store, used, extras).get(modelClass);
    }
}
