package unnamed;

/**
 * Compose runtime's state functions under the name the recovered code calls them by, and
 * androidx.lifecycle's default creation extras of a view-model store owner.
 */
public final class StateFunctions {
    private StateFunctions() {}

    public static StateCell mutableStateOf(Object value) {
        return StateCell.of(value);
    }

    /** The owner's default creation extras (an activity's), or none. */
    public static CreationExtras defaultCreationExtras(Object owner) {
        return owner instanceof ComponentActivity
                ? ((ComponentActivity) owner).getDefaultViewModelCreationExtras()
                : new ExtrasBundle();
    }
}
