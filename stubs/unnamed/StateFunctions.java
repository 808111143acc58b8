package unnamed;

/** Compose runtime's state functions under the name the recovered code calls them by. */
public final class StateFunctions {
    private StateFunctions() {}

    public static StateCell mutableStateOf(Object value) {
        return StateCell.of(value);
    }
}
