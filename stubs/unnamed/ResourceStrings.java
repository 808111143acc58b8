package unnamed;

/** Compose's stringResource under the name the Kotlin code calls. */
public final class ResourceStrings {
    private ResourceStrings() {}

    public static String string(int id, Object composer) {
        return StringResourcesKt.stringResource(id, composer);
    }
}
