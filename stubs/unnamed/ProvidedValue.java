package unnamed;

/** Compose's ProvidedValue: a value given for a local, as CompositionLocalProvider takes it. */
public final class ProvidedValue {
    public final LocalProvider local;
    public final Object value;

    public ProvidedValue(LocalProvider local, Object value) {
        this.local = local;
        this.value = value;
    }
}
