package unnamed;

/** stringResource in a replace group of its own key, as the compiler outlines it. */
public final class ComposeStrings {
    private ComposeStrings() {}

    public static String groupedString(Object composer, int key, int id, Object sameComposer, boolean ignored) {
        return StringResourcesKt.grouped(composer, key, id);
    }
}
