package unnamed

/** The text fields of a file record as they are sent (multipart form fields), in insertion order. */
class FieldMap : LinkedHashMap<String, String>() {
    fun build(): FieldMap = this

    /** The entries as the file upload iterates them (AudioUploadCoroutine kind 3). */
    override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
        get() = FieldEntrySet(super.entries)
}
