package unnamed;

/** The profile fields an interview analysis reports about the respondent, with their JSON keys. */
public enum RespondentField {
    NAME("name"),
    AGE("age"),
    GENDER("gender"),
    CITY("city"),
    OCCUPATION("occupation"),
    POSITION("position"),
    EXPERIENCE("experience");

    public static final EntryList ENTRIES = new EntryList(values());

    public final String key;

    RespondentField(String key) {
        this.key = key;
    }
}
