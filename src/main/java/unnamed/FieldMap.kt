package unnamed

/** The text fields of a file record as they are sent (multipart form fields), in insertion order. */
class FieldMap : LinkedHashMap<String, String>() {
    fun build(): FieldMap = this
}
