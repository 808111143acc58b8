package unnamed;

/** The notes a screen keeps beside a transcript: items, a state whose value is their list. */
public final class NoteRepository {
    public final ItemsState items = new ItemsState();
}
