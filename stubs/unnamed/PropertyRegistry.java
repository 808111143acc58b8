package unnamed;

/** The semantics setters' delegated-property table under another name (see SemanticsSetters). */
public final class PropertyRegistry {
    private PropertyRegistry() {}

    public static final PropertyReference[] properties = SemanticsSetters.DELEGATED_PROPERTIES;
}
