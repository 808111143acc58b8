package unnamed;

/** An option shown by name, as a lambda of the recovered code reads it: its value. */
public final class NamedOption {
    public final String name;
    public final Object value;

    public NamedOption(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
