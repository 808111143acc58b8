package unnamed;

/** A screen's list of notes kept as state (ResumableTask case 12 stores a new list). */
public final class NoteStore {
    public final ItemsState items = new ItemsState();
}
