package unnamed;

/** Another name of {@link PersistentCompositionLocalMap}. */
public interface CompositionScope {
}
