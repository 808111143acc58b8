package unnamed;

/** Compose's stringResource (plain and formatted) under the names the Kotlin code calls. */
public final class CommonHelpers {
    private CommonHelpers() {}

    public static String string(int id, Object composer) {
        return StringResourcesKt.stringResource(id, composer);
    }

    public static String formattedString(int id, Object[] args, Object composer) {
        return StringResourcesKt.stringResourceArgs(id, args, composer);
    }
}
