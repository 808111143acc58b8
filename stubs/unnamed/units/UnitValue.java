package unnamed.units;

/**
 * kotlin.Unit as a compiled file spells it when it keeps it in a local of this type (UnitValue.INSTANCE).
 * Such a file imports this class in place of unnamed.UnitValue, whose INSTANCE is kotlin.Unit itself.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
