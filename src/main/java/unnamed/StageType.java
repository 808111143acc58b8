package unnamed;

/** The stages of a good interview that the analysis checks, in order, with their JSON keys. */
public enum StageType {
    INTRO("intro"),
    PROJECT("project"),
    RAPPORT("rapport"),
    STORIES("stories"),
    EMOTIONS("emotions"),
    QUESTIONS("questions"),
    THANKS("thanks");

    public static final EntryList ENTRIES = new EntryList(values());

    public final String key;

    StageType(String key) {
        this.key = key;
    }
}
