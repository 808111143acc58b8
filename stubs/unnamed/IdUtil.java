package unnamed;

/**
 * Compose's padding modifiers and kotlin.collections' index overflow under the names the recovered
 * code calls (a mixed helper class); also a semantics Text value (wrap), kotlin.collections'
 * listOf, collectionSizeOrDefault and buildList (newList, then buildList), and a new random id.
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

    /** The one-element list a semantics Text value is kept as. */
    public static java.util.List wrap(String text) {
        return kotlin.collections.CollectionsKt.listOf(text);
    }

    /** kotlin.collections' listOf(element). */
    public static java.util.List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** kotlin.collections' collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : fallback;
    }

    /** kotlin.collections' buildList: the list being built. */
    public static PermissionList newList() {
        return new PermissionList();
    }

    /** kotlin.collections' buildList: the built list, read-only. */
    public static PermissionList buildList(PermissionList list) {
        return list.build();
    }

    /** kotlin.collections' collectionSizeOrDefault. */
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return sizeOrDefault(items, fallback);
    }

    /** kotlin.collections' buildList as NavigationEventHistory calls it: the list being built. */
    public static BuildableList newListBuilder() {
        return new BuildableList();
    }

    /** kotlin.collections' buildList: the built list, read-only. */
    public static BuildableList buildList(BuildableList list) {
        return list.build();
    }

    /** A new random id (a UUID's text). */
    public static String newId() {
        return java.util.UUID.randomUUID().toString();
    }

}
