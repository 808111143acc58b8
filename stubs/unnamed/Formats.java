package unnamed;

/** An outlined concatenation of a prefix and a number. */
public final class Formats {
    private Formats() {}

    public static String format(String prefix, int number) {
        return prefix + number;
    }
}
