package unnamed;

/** A delegated-property table entry under a second name (see PropertyReference). */
public class PropertyRef extends PropertyReference {
    public PropertyRef(String name) {
        super(name);
    }
}
