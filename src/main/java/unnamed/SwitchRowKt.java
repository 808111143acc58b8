package unnamed;

/** A menu item (b: the compiled name): its icon's label, clicked with onClick; the other arguments take their defaults. */
public final class SwitchRowKt {
    private SwitchRowKt() {}

    public static void b(IconKey icon, Runnable2 onClick, Object modifier, boolean enabled, Object colors, Object padding, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        EmptyArrays.content(onClick, modifier, true, null, null, null, (kotlin.jvm.functions.Function3) (scope, inner, flags) -> {
            Nodes.text((Composer) inner, c.getContext().getString(icon.label), null, Colors.UNSPECIFIED, null, 0, 1, true, 1);
            return kotlin.Unit.INSTANCE;
        }, c, 0, 6);
    }
}
