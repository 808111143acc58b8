package unnamed

/** A row of respondents: a person interviewed, the profile fields kept about them, and their photo. */
data class RespondentEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val age: String?,
    @JvmField val gender: String?,
    @JvmField val city: String?,
    @JvmField val occupation: String?,
    @JvmField val position: String?,
    @JvmField val experience: String?,
    @JvmField val contacts: String?,
    @JvmField val tags: String?,
    @JvmField val notes: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val photoId: String?,
)

fun RespondentEntity.toModel(): RespondentModel = RespondentModel(
    id, name, age, gender, city, occupation, position, experience, contacts, parseTags(tags.orEmpty()),
    notes, createdAt, updatedAt, photoId,
)
