package unnamed;

/** The cursor factory of a raw query: the query's bindings. */
public final class CursorFactory {
    public final Object bindings;

    public CursorFactory(Object bindings) {
        this.bindings = bindings;
    }
}
