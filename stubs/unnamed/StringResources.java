package unnamed;

/** stringResource in a replace group of its own key, under an obfuscated member name. */
public final class StringResources {
    private StringResources() {}

    public static String i(Object composer, int key, int id, Object sameComposer, boolean ignored) {
        return StringResourcesKt.grouped(composer, key, id);
    }
}
