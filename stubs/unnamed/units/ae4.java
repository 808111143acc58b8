package unnamed.units;

/**
 * kotlin.Unit as a compiled file spells it when it keeps it in a local of this type (ae4.a).
 * Such a file imports this class in place of unnamed.ae4, whose a is kotlin.Unit itself.
 */
public final class ae4 {
    public static final ae4 a = new ae4();

    private ae4() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
