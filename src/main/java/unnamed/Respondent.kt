package unnamed

/** The respondent's profile as an interview analysis reports it; a field not heard is null. */
data class Respondent(
    @JvmField val name: RespondentValue?,
    @JvmField val age: RespondentValue?,
    @JvmField val gender: RespondentValue?,
    @JvmField val city: RespondentValue?,
    @JvmField val occupation: RespondentValue?,
    @JvmField val position: RespondentValue?,
    @JvmField val experience: RespondentValue?,
) {
    operator fun get(field: RespondentField): RespondentValue? = when (field) {
        RespondentField.NAME -> name
        RespondentField.AGE -> age
        RespondentField.GENDER -> gender
        RespondentField.CITY -> city
        RespondentField.OCCUPATION -> occupation
        RespondentField.POSITION -> position
        RespondentField.EXPERIENCE -> experience
    }
}
