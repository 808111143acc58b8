package unnamed;

/** Compose's fillMaxSize (field c) and height (method c) under an obfuscated name. */
public final class qp3 {
    private qp3() {}

    public static final jw0 c = Modifiers.FILL_MAX_SIZE;

    public static sc2 c(Object modifier, float height) {
        return Modifiers.height(modifier, height);
    }
}
