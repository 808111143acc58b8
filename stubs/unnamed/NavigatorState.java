package unnamed;

/**
 * androidx.navigation's NavigatorState as the dialog host's transition check uses it: the back
 * stack's entries (a state flow of the list) and the mark that an entry's transition is complete.
 */
public abstract class NavigatorState {
    public final BackStack entries;

    protected NavigatorState(BackStack entries) {
        this.entries = entries;
    }

    public abstract void complete(StackEntry entry);
}
