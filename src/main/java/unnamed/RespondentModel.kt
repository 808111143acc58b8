package unnamed

/** A respondent as the screens and the sync see it: the profile fields, tags as a list, and the photo. */
data class RespondentModel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val age: String?,
    @JvmField val gender: String?,
    @JvmField val city: String?,
    @JvmField val occupation: String?,
    @JvmField val position: String?,
    @JvmField val workExperience: String?,
    @JvmField val contacts: String?,
    @JvmField val tags: List<String>,
    @JvmField val notes: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val photoId: String?,
) {
    // The names InterviewRepository reads the profile fields under, in column order.
    val role: String? get() = age
    val organization: String? get() = gender
    val email: String? get() = city
    val phone: String? get() = occupation
    val location: String? get() = position
    val ageGroup: String? get() = workExperience
    val comment: String? get() = notes

    // The profile fields in ProfileField order, as the suggestions compare them (FieldErrorMapper).
    @JvmField val firstValue: String? = name
    @JvmField val secondValue: String? = age
    @JvmField val thirdValue: String? = gender
    @JvmField val fourthValue: String? = city
    @JvmField val fifthValue: String? = occupation
    @JvmField val sixthValue: String? = position
    @JvmField val seventhValue: String? = workExperience
}

/** Splits comma-separated tags, trimmed, leaving out empty ones. */
fun parseTags(text: String): List<String> = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }

/** A new id for a respondent, in the server's record-id form (it is synced under it). */
fun generateId(): String = IdFactory.newLectureId()
