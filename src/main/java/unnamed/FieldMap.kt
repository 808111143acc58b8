package unnamed

/**
 * The text fields of a file record as they are sent (multipart form fields), in insertion order.
 * Made from a respondent's profile as an analysis reports it, it also gives the value heard for
 * each profile field ([get] of a ProfileField).
 */
class FieldMap(private val profile: Respondent? = null) : LinkedHashMap<String, String>() {
    fun build(): FieldMap = this

    /** The entries as the file upload iterates them (AudioUploadCoroutine kind 3). */
    override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
        get() = FieldEntrySet(super.entries)
    /** The value the profile has for [field], or null. */
    operator fun get(field: ProfileField): FieldValue? = profile?.get(field.field)?.let { FieldValue(it) }
}
