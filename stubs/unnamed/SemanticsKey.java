package unnamed;

/** Compose's semantics property key under a second name (see ColumnRef). */
public class SemanticsKey extends ColumnRef {
    public SemanticsKey(String name) {
        super(name);
    }
}
