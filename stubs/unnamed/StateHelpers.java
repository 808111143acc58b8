package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/** Compose's rememberSaveable: the value init makes, kept while the keys stay the same. */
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
}
