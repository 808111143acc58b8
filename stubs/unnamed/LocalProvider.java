package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Compose's ProvidableCompositionLocal: a key whose value the composer looks up among the values
 * provided around the reading code, else the default the factory makes (once).
 */
public class LocalProvider extends MaterialTheme {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean made;

    public LocalProvider(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** A local whose default is value. */
    public static LocalProvider of(Object value) {
        LocalProvider local = new LocalProvider(null);
        local.defaultValue = value;
        local.made = true;
        return local;
    }

    final synchronized Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory == null ? null : defaultFactory.invoke();
            made = true;
        }
        return defaultValue;
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
