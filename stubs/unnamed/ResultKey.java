package unnamed;

/** Compose's semantics property key under a third name (see ColumnRef). */
public class ResultKey extends ColumnRef {
    public ResultKey(String name) {
        super(name);
    }
}
