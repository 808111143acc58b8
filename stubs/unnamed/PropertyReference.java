package unnamed;

/**
 * Stands in for one entry of a Kotlin file's delegated-property table ($$delegatedProperties, the
 * properties Compose's semantics setters are declared by): the property's name.
 */
public class PropertyReference {
    public final String name;

    public PropertyReference(String name) {
        this.name = name;
    }
}
