package unnamed;

/**
 * Compose's padding modifiers and kotlin.collections' index overflow under the names the recovered
 * code calls (a mixed helper class).
 */
public final class IdUtil {
    private IdUtil() {}

    /** padding(start, top, end, bottom); defaulted sides are passed as 0. */
    public static ModifierElement padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifiers.padding(modifier, start, top, end, bottom);
    }

    public static ModifierElement W(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifiers.padding(modifier, start, top, end, bottom);
    }

    public static ModifierElement S(Object modifier, float all) {
        return Modifiers.padding(modifier, all);
    }

    public static ModifierElement T(Object modifier, float horizontal, float vertical) {
        return Modifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static ModifierElement verticalSpace(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierUtilsKt.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** kotlin.collections' throwIndexOverflow. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void k0() {
        throwIndexOverflow();
    }
}
