package unnamed;

/** Compose's FontWeight constants under the name the recovered code reads (n: SemiBold). */
public final class TextDefaults {
    private TextDefaults() {}

    public static final FontWeight n = FontWeight.SEMI_BOLD;
}
