package unnamed

/** A value read again each time it is needed (TranscriptionPipeline's hints and speakers). */
fun interface Loader<T> {
    fun load(): T
}
