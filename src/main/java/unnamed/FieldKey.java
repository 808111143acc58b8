/*
 * Re-exports seven RespondentField constants as static fields. Each holds the same enum instance,
 * so a comparison with == or equals against the RespondentField constant matches.
 */
package unnamed;

/** InterviewLabels' name for the respondent's profile fields: the RespondentField constants. */
public final class FieldKey {
    private FieldKey() {}

    public static final RespondentField NAME = RespondentField.NAME;
    public static final RespondentField AGE = RespondentField.AGE;
    public static final RespondentField GENDER = RespondentField.GENDER;
    public static final RespondentField CITY = RespondentField.CITY;
    public static final RespondentField OCCUPATION = RespondentField.OCCUPATION;
    public static final RespondentField POSITION = RespondentField.POSITION;
    public static final RespondentField EXPERIENCE = RespondentField.EXPERIENCE;
}
