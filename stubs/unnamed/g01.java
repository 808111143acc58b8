package unnamed;

/**
 * Compose's WindowInsetsSides under an obfuscated name, with the bits SidedInsets tests (4 left
 * and 8 right in left-to-right layouts, 1 left and 2 right in right-to-left ones): f Start, g End,
 * h Left, i Right; and Q, which adds a side's name to a list joined by "+".
 */
public final class g01 {
    private g01() {}

    public static final int f = 4 | 2;
    public static final int g = 8 | 1;
    public static final int h = 4 | 1;
    public static final int i = 8 | 2;

    public static void Q(StringBuilder names, String name) {
        if (names.length() > 0) {
            names.append('+');
        }
        names.append(name);
    }
}
