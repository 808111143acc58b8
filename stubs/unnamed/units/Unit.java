package unnamed.units;

/**
 * kotlin.Unit as ScreenContentLambda3 spells it: Unit.a, held in a local of this type and
 * returned. ScreenContentLambda3 imports this class (no class named Unit may live in package
 * unnamed, where every Kotlin file would bind to it).
 */
public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
