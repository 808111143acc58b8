package unnamed;

/** Compose's Composer.Empty (a) under an obfuscated name. */
public final class w20 {
    private w20() {}

    public static final n94 a = EmptyMarker2.EMPTY;
}
