package unnamed;

/** Compose's stringResource: the string of the composition's context. */
public final class StringResourcesKt {
    private StringResourcesKt() {}

    public static String stringResource(int id, Object composer) {
        return ((Composer) composer).getContext().getString(id);
    }

    public static String d0(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String stringResourceArgs(int id, Object[] args, Object composer) {
        return ((Composer) composer).getContext().getString(id, args);
    }

    /** stringResource inside a replace group of key (the compiler's outlined form). */
    public static String grouped(Object composer, int key, int id) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        String value = stringResource(id, c);
        c.endGroup(false);
        return value;
    }
}
