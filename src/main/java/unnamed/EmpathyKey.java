package unnamed;

/** The cells of an interview analysis's empathy map, with their JSON keys. */
public enum EmpathyKey {
    CAN("can"),
    LOVES("loves"),
    DREAMS("dreams"),
    FEARS("fears"),
    CONFUSED("confused"),
    NO_TIME("no_time"),
    CATEGORY("category"),
    CONFIDENT("confident");

    public static final EntryList ENTRIES = new EntryList(values());

    public final String key;

    EmpathyKey(String key) {
        this.key = key;
    }
}
