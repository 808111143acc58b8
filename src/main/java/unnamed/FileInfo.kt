package unnamed

/** What a content provider tells of a picked file: its display name, type and size, each if known. */
data class FileInfo(val name: String?, val mimeType: String?, val size: Long?)
