package unnamed;

/** Parses an API level property: its number, or null when it is not one (Guava's Ints.tryParse). */
public final class ApiLevelParser {
    private ApiLevelParser() {}

    public static Integer parse(String value) {
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
